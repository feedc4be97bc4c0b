package com.pelrevio.status.saver.downloader.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrevio.status.saver.downloader.R;
import com.google.android.gms.ads.AdView;

import app.saver.NetworkChecker;

import y2.f_2;

public class How_To_Use extends AppCompatActivity {

    AdView adView;
    public void loadAd() {
        adView.setVisibility(View.VISIBLE);
        f_2 adRequest = new f_2.a_2().c();

        adView.b(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how__to__use);
        adView = findViewById(R.id.ad_view_how);
        // Connectivity is checked once, at creation; when offline the ad view is hidden and no
        // request is made.
        if (new NetworkChecker().isNetworkConnected(getApplicationContext())) {
            loadAd();

        } else {
            adView.setVisibility(View.GONE);
        }
    }
}
