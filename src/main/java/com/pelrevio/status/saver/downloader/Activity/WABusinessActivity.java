/*
 * Hosts three status tabs (images, videos and saved) in one container and shows an adaptive banner
 * ad below them. onCreate shows the image tab first, looks up the three nav icons and the ad
 * container, builds the banner, then attaches a click listener to each icon. Each click swaps the
 * matching fragment into R.id.empty_container and tints only the chosen icon. The ad container
 * must be looked up before initBannerAd runs, because the banner is added to it.
 */
package com.pelrevio.status.saver.downloader.Activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelrevio.status.saver.downloader.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import app.fragments.DownloadsFragment;
import app.fragments.ImageStatusFragment;
import app.fragments.VideoStatusFragment;

public class WABusinessActivity extends AppCompatActivity {
    /**
     * These three fields are overwritten on every showFragment call, so they only ever hold the
     * most recent fragment, manager and transaction.
     */
    public Fragment currentFragment;
    public FragmentManager fragmentManager;
    FrameLayout adContainer;
    AdView adView;
    public FragmentTransaction fragmentTransaction;
    ImageView imagesNavIcon;
    ImageView videosNavIcon;
    ImageView savedNavIcon;


    // Adaptive banner size for the full screen width in dp
    private AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int adWidthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp, truncating the fraction: for example, 1080 px at density 2.625
        // gives 411.43, which becomes 411 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = computeAdSize();
        // The size is set before loadAd, as the ads library needs a size before a request is made.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }


    /**
     * replace removes whatever fragment the container holds. No addToBackStack call is made, so
     * Back does not step through earlier tabs.
     */
    public void showFragment(Fragment fragment) {
        currentFragment = fragment;
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.empty_container, currentFragment);
        fragmentTransaction.commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow enabled in onCreate closes this activity instead of navigating to a parent
        // screen.
        finish();
        return true;
    }

    public void initBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        // adContainer must already be set, which is why onCreate calls this only after
        // findViewById(R.id.ad).
        adContainer.addView(adView);

        loadAd();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_w_a_business);
        // Needs the theme to provide an action bar, because getSupportActionBar returns null
        // otherwise and this call would throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("WA Business Statuses");
        showFragment(new ImageStatusFragment());
        imagesNavIcon = findViewById(R.id.nav1);
        videosNavIcon = findViewById(R.id.nav2);
        savedNavIcon = findViewById(R.id.nav4);
        adContainer = findViewById(R.id.ad);


        initBannerAd();

        imagesNavIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(new ImageStatusFragment());
                // MULTIPLY blends the primary colour into the icon to mark it as selected. Setting
                // the filter to null on the other two icons restores their original look.
                imagesNavIcon.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                videosNavIcon.setColorFilter(null);
                savedNavIcon.setColorFilter(null);
            }
        });
        videosNavIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the tinting and the fragment swap take effect together on the next frame,
                // so running the tint first does not change what the user sees.
                videosNavIcon.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                imagesNavIcon.setColorFilter(null);
                savedNavIcon.setColorFilter(null);
                showFragment(new VideoStatusFragment());
            }
        });
        savedNavIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(new DownloadsFragment());
                savedNavIcon.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                videosNavIcon.setColorFilter(null);
                imagesNavIcon.setColorFilter(null);
            }
        });
        // This matches the ImageStatusFragment shown first, so the initial highlight agrees with the
        // visible tab.
        imagesNavIcon.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
    }
}
