package com.pelrevio.status.saver.downloader.Activity;

import android.content.Intent;

import adhelper.InterstitialAdHelper;

/**
 * Starts the prepared share intent only after the interstitial ad has closed.
 */
class ShareIntentCallback implements InterstitialAdHelper.OnAdClosedListener {
    final VideoViewerQ activity;
    final Intent shareIntent;

    ShareIntentCallback(VideoViewerQ activity, Intent shareIntent) {
        this.activity = activity;
        this.shareIntent = shareIntent;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(shareIntent);
    }
};
