/*
 * Shows a swipeable pager of the videos passed in the launching intent and lets the user save,
 * repost to WhatsApp or share the video on the current page. onCreate reads the list and the start
 * index and wires the pager so that selecting a page pauses the old page's VideoView and starts
 * the new one. Each button reads the pager's current item, stores its URI in videoUri and shows an
 * interstitial ad. Saving copies the stream on a single worker thread, then returns to the main
 * executor to scan the file and show a toast. A banner ad sized to the screen width fills the ad
 * layout.
 */
package com.pelrevio.status.saver.downloader.Activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrevio.status.saver.downloader.R;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.ads.AdView;

import app.utils.CustomToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.saver.StatusSaver;

import adhelper.InterstitialAdHelper;

import app.adapters.VideoPagerAdapter;

import app.models.MediaItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class VideoViewerQ extends AppCompatActivity {
    /**
     * Index of the page whose video is playing; -1 until onCreate reads the "position" extra,
     * which defaults to 0.
     */
    int position = -1;
    /**
     * Name of the file being saved; set on the main thread before the copy task is queued, then
     * read by the worker and by scanSavedFile to rebuild the same path.
     */
    String fileName = "";
    /**
     * URI of the current page's item, overwritten by each button handler; the save worker reads
     * the value that onSaveClicked set just before queuing it.
     */
    Uri videoUri;
    AdView adView;

    VideoPagerAdapter adapter;
    ArrayList<MediaItem> fileList;
    ViewPager2 viewPager2;

    /**
     * Shows the interstitial and starts the copy at the same time; the copy does not wait for the
     * ad to close. The output name uses the current time in milliseconds, giving a name such as
     * VID_<millis>.mp4.
     */
    private void onSaveClicked(View view) {
        InterstitialAdHelper.getInstance(this).showAd(this, new SaveCompleteCallback(this));

        // Reads the page shown now from the pager, not from the position field.
        int position = viewPager2.getCurrentItem();
        videoUri = fileList.get(position).getUri();
        StatusSaver.ensureDownloadDir();
        fileName = "VID_" + System.currentTimeMillis() + ".mp4";
        // Main-thread executor handed to the worker, so the toasts and the media scan run on the
        // UI thread.
        final Executor executor = ContextCompat.getMainExecutor(this);
        // A new single-thread executor is made for each click; calling shutdown right after
        // execute still lets the queued copy finish, and then the thread ends.
        ExecutorService worker = Executors.newSingleThreadScheduledExecutor();
        worker.execute(() -> saveVideoToFile(executor));
        worker.shutdown();
    }

    /**
     * Copies the item's bytes into downloadDir/fileName in 1024-byte chunks. An exception is
     * logged, and the error toast is posted instead of the scan.
     */
    private void saveVideoToFile(Executor executor) {
        try {
            InputStream inputStream = getApplicationContext().getContentResolver().openInputStream(videoUri);
            File outFile = new File(StatusSaver.downloadDir + File.separator + fileName);
            OutputStream out = new FileOutputStream(outFile);
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream, which ends the loop; a 2500-byte video is written
            // in chunks of 1024, 1024 and 452 bytes.
            while ((len = inputStream.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            out.close();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            executor.execute(() -> CustomToast.makeText(this, "Some thing went wrong.",
                    Toast.LENGTH_LONG, CustomToast.TYPE_ERROR, false).show());
            return;
        }
        // Reached only when the copy finished without an exception; the scan and the success toast
        // are posted to the main thread.
        executor.execute(this::scanSavedFile);
    }

    /**
     * Asks the media scanner to index the saved file so that other apps can list it. scanFile
     * returns at once, so the success toast appears without waiting for the scan result.
     * Exceptions are only printed.
     */
    private void scanSavedFile() {
        try {
            String[] list = new String[]{new File(StatusSaver.downloadDir + File.separator + fileName).getAbsolutePath()};
            MediaScannerConnection.scanFile(getApplicationContext(),
                    list,
                    null,
                    (path, uri) -> VideoViewerQ.onMediaScanned(path, uri));

            CustomToast.makeText(this, fileName + " Successfully Saved",
                            Toast.LENGTH_LONG, CustomToast.TYPE_SUCCESS, false)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scan-complete callback; it receives the scanned path and its media URI and takes no action.
     */
    private static void onMediaScanned(String path, Uri uri) {
    }

    /**
     * Builds an ACTION_SEND aimed at the com.whatsapp package with the current video as
     * EXTRA_STREAM, and the read grant lets the receiving app open the URI. The intent starts only
     * after the ad closes, inside ShareIntentCallback, which handles a missing WhatsApp. This
     * catch covers exceptions thrown while the ad is being shown.
     */
    private void onShareWhatsAppClicked(View view) {
        int position = viewPager2.getCurrentItem();
        videoUri = fileList.get(position).getUri();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setPackage("com.whatsapp");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "");
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
        shareIntent.setType("video/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            InterstitialAdHelper.getInstance(this).showAd(this, new ShareIntentCallback(this, shareIntent));
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            Log.d("share error", e.getMessage());
        }

    }

    /**
     * Works like the WhatsApp share but sets no target package and uses type video/mp4, so the
     * system picks a handler when SendIntentCallback starts the intent after the ad. The catch
     * covers failures before and during showAd, such as a current item outside fileList.
     */
    private void onShareClicked(View view) {
        try {
            int position = viewPager2.getCurrentItem();
            videoUri = fileList.get(position).getUri();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "");
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
            shareIntent.setType("video/mp4");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            InterstitialAdHelper.getInstance(this).showAd(this, new SendIntentCallback(this, shareIntent));

        } catch (Exception e) {
            CustomToast.makeText(this, "" + e, Toast.LENGTH_SHORT,
                            CustomToast.TYPE_ERROR, false)
                    .show();


        }
    }


    /**
     * Container for the banner; it must be assigned before setupAd adds the AdView to it.
     */
    FrameLayout adLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_viwerq);
        final Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        viewPager2 = findViewById(R.id.viewPagerVideo);
        // The list extra must be present, because the adapter, the button handlers and the bounds
        // checks all read fileList.
        fileList = intent.getParcelableArrayListExtra("fileArrayList");
        adapter = new VideoPagerAdapter(this, fileList);
        viewPager2.setAdapter(adapter);
        // Jumps straight to the start page without a scroll animation.
        viewPager2.setCurrentItem(position, false);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int clickIndex) {
                super.onPageSelected(clickIndex);
                // position here is the activity field and still holds the previous page, so the
                // old video pauses before the field moves to the new index; swiping from 2 to 3
                // pauses item2 and starts item3.
                pauseVideo(position);
                position = clickIndex;
                playVideo(position);
            }
        });
        // Starts the first video; if the pager has not created that page's view yet, getVideoView
        // returns null and nothing plays.
        playVideo(position);

        FloatingActionButton vd_save = findViewById(R.id.vd_save);
        FloatingActionButton vd_rep = findViewById(R.id.vd_rep);
        FloatingActionButton vd_delete = findViewById(R.id.vd_dlt);
        vd_delete.setVisibility(View.GONE);
        FloatingActionButton vd_share = findViewById(R.id.vd_share);


        vd_save.setOnClickListener(view -> onSaveClicked(view));
        vd_rep.setOnClickListener(view -> onShareWhatsAppClicked(view));
        vd_share.setOnClickListener(view -> onShareClicked(view));
        adLayout = findViewById(R.id.ad_layout_v);


        // Runs after adLayout is found, since setupAd attaches the banner to it.
        setupAd();
    }

    /**
     * The index is checked against fileList, so -1 or an out-of-range index is ignored.
     */
    private void playVideo(int index) {
        if (index >= 0 && index < fileList.size()) {
            VideoView videoView = getVideoView(index);
            if (videoView != null) {
                videoView.start();
            }
        }
    }

    private void pauseVideo(int index) {
        if (index >= 0 && index < fileList.size()) {
            VideoView videoView = getVideoView(index);
            // Only a video that is playing is paused.
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
            }
        }
    }

    private VideoView getVideoView(int index) {
        // Finds the page view by the tag "item" plus the index, for example "item3", then finds
        // its player; returns null when that page view is not in the pager's hierarchy.
        View itemView = viewPager2.findViewWithTag("item" + index);
        if (itemView != null) {
            return itemView.findViewById(R.id.player);
        }
        return null;
    }

    /**
     * Converts the display width from pixels to dp for the adaptive banner: 1080 px at density
     * 2.75 gives 392.7, truncated to 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        // Return the AdSize object.
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, adWidth);

    }

    /**
     * The ad size must be set on the AdView before loadAd is called.
     */
    private void loadAdRequest() {
        // create ad request
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        //run ad request
        adView.loadAd(adRequest);
    }

    /**
     * Creates the banner with the unit id from resources, attaches it to adLayout and starts
     * loading it; adLayout must already be found.
     */
    public void setupAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adLayout.addView(adView);
        loadAdRequest();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }
}
