/*
 * Help screen whose only logic is the banner: if a network connection is reported, the ad view is
 * made visible and a request is loaded, otherwise the view is set to GONE so it takes no space in
 * the layout.
 */
package com.pelrevio.status.saver.downloader.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrevio.status.saver.downloader.R;
import com.google.android.gms.ads.AdView;

import app.saver.NetworkChecker;

import com.google.android.gms.ads.AdRequest;

public class How_To_Use extends AppCompatActivity {

    AdView adView;
    public void loadAd() {
        adView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how__to__use);
        adView = findViewById(R.id.ad_view_how);
        if (new NetworkChecker().isNetworkConnected(getApplicationContext())) {
            loadAd();

        } else {
            adView.setVisibility(View.GONE);
        }
    }
}
