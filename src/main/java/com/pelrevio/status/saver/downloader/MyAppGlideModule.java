package com.pelrevio.status.saver.downloader;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Declares nothing of its own; all behaviour is inherited from AppGlideModule.
 */
public class MyAppGlideModule extends AppGlideModule {}
