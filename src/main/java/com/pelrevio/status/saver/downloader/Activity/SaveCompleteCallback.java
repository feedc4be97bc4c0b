/*
 * Ad-closed listener for the save button; closing the ad does nothing, and the save does not wait
 * for it.
 */
package com.pelrevio.status.saver.downloader.Activity;

import adhelper.InterstitialAdHelper;

class SaveCompleteCallback implements InterstitialAdHelper.OnAdClosedListener {
    final VideoViewerQ activity;

    SaveCompleteCallback(VideoViewerQ activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {

    }
}
