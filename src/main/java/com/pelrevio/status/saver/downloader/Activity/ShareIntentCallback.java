/*
 * Launches a prepared WhatsApp share intent from the viewer once the interstitial ad closes. If no
 * installed app can handle the intent, startActivity throws ActivityNotFoundException and a short
 * warning toast is shown instead, so the viewer stays open.
 */
package com.pelrevio.status.saver.downloader.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import adhelper.InterstitialAdHelper;
import app.utils.CustomToast;

class ShareIntentCallback implements InterstitialAdHelper.OnAdClosedListener {
    final VideoViewerQ activity;
    final Intent shareIntent;

    ShareIntentCallback(VideoViewerQ activity, Intent shareIntent) {
        this.activity = activity;
        this.shareIntent = shareIntent;
    }

    @Override
    public void onAdClosed() {
        try {
            activity.startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            CustomToast.makeText(activity, "WhatsApp Not Found on this device.", Toast.LENGTH_SHORT,
                    CustomToast.TYPE_WARNING, false).show();
        }
    }
}
