/*
 * Holds a share intent built by the viewer and starts it from that activity once the interstitial
 * ad is closed, so the share opens after the ad.
 */
package com.pelrevio.status.saver.downloader.Activity;

import android.content.Intent;

import adhelper.InterstitialAdHelper;

class SendIntentCallback implements InterstitialAdHelper.OnAdClosedListener {
    final VideoViewerQ activity;
    final Intent shareIntent;

    SendIntentCallback(VideoViewerQ activity, Intent shareIntent) {
        this.activity = activity;
        this.shareIntent = shareIntent;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(shareIntent);
    }
}
