package com.pelrevio.status.saver.downloader;

import p2.a_2;

/**
 * Declares nothing of its own; all behaviour is inherited from a_2.
 */
public class MyAppGlideModule extends a_2 {}
