/*
 * Full-screen pager over a list of media items passed in the intent, with four floating buttons
 * that act on the page currently shown: save a copy into the download folder, offer it as a Set as
 * target, send it to one fixed app, or share it through any app. Each button reads the item at
 * viewPager.getCurrentItem() from the same fileList the adapter shows and stores its Uri in the
 * shared field currentUri. Every button shows an interstitial first; set-as, send and share start
 * their activity only from the ad's close callback, while save starts copying at once. An adaptive
 * banner is added to adLayout at the end of onCreate.
 */
package com.pelrevio.status.saver.downloader.Activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrevio.status.saver.downloader.R;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.ads.AdView;

import app.utils.CustomToast;

import app.saver.StatusSaver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import adhelper.InterstitialAdHelper;

import app.adapters.MediaPagerAdapter;

import app.models.MediaItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class ImageViewerQ extends AppCompatActivity {

    AdView adView;
    FrameLayout adLayout;
    /**
     * Width is screen pixels divided by density, that is dp: a 720 px display at density 2.0 gives
     * 360.
     */
    private AdSize computeAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadBannerAd() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = computeAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Relies on adLayout having been found, which onCreate does just before calling this.
     */
    public void createBannerAd(){
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adLayout.addView(adView);

        loadBannerAd();

    }

    int startPosition;
    ViewPager2 viewPager;
    /**
     * currentUri and fileName are written on each click and read later by the background copy and
     * by notifySaved, which see whatever the latest click stored.
     */
    Uri currentUri;
    String fileName = "";
    MediaPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viwerq);

        viewPager = findViewById(R.id.viewPager);
        // Without a position extra the field's default of 0 is kept, so the first page is shown.
        startPosition = getIntent().getIntExtra("position", startPosition);
        // The adapter and every button index this same list, so a page index is also an index into
        // fileList.
        ArrayList<MediaItem> fileList = getIntent().getParcelableArrayListExtra("fileArrayList");
        pagerAdapter = new MediaPagerAdapter(this, fileList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(startPosition);
        FloatingActionButton fabSave = findViewById(R.id.fab_save);
        FloatingActionButton fabwall = findViewById(R.id.fab_wall);
        FloatingActionButton fabrep = findViewById(R.id.fab_rep);
        FloatingActionButton fabshare = findViewById(R.id.fab_share);
        fabSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close callback is empty, so the copy below starts without waiting for the
                // ad.
                InterstitialAdHelper.getInstance(ImageViewerQ.this).showAd(ImageViewerQ.this, new InterstitialAdHelper.OnAdClosedListener() {
                    @Override
                    public void onAdClosed() {

                    }
                });
                int currentItem = viewPager.getCurrentItem();
                MediaItem file = fileList.get(currentItem);
                currentUri = file.getUri();
                StatusSaver.ensureDownloadDir();
                // The name is IMG_ plus the current millisecond count with a fixed .png ending,
                // for example IMG_1234.png when the clock reads 1234.
                fileName = "IMG_" + System.currentTimeMillis() + ".png";
                // Toasts have to be shown on the main thread, so results from the worker thread
                // are posted through this executor.
                Executor executor = ContextCompat.getMainExecutor(ImageViewerQ.this);
                // Each click gets its own worker thread, so the file copy does not run on the UI
                // thread.
                ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
                executorService.execute(() -> {
                    try {
                        InputStream stream =
                                getApplicationContext()
                                        .getContentResolver()
                                        .openInputStream(currentUri);
                        // This path must match the one rebuilt in notifySaved, which scans the
                        // same file.
                        File savedFile = new File(StatusSaver.downloadDir + File.separator
                                + fileName);
                        savedFile.setWritable(true, false);

                        OutputStream outputStream = new FileOutputStream(savedFile);
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        // Copies 1024 bytes at a time until read returns -1 at end of stream; a
                        // 2500-byte image takes reads of 1024, 1024 and 452.
                        while ((bytesRead = stream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                        outputStream.close();
                        stream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed copy is reported instead of the success toast.
                        executor.execute(() -> CustomToast.makeText(ImageViewerQ.this, "Some thing went wrong.",
                                Toast.LENGTH_LONG, CustomToast.TYPE_ERROR, false).show());
                        // Returning keeps the media scan from running for a file that may be
                        // partial or missing.
                        return;
                    }

                    // Reached only after the copy and both closes succeed; notifySaved then runs
                    // on the main thread.
                    executor.execute(this::notifySaved);
                });
                // shutdown stops the executor from accepting new tasks but lets the copy already
                // submitted finish, after which its thread ends.
                executorService.shutdown();
            }

            // Asks the media scanner to index the saved file so gallery apps can list it, and
            // shows the success toast straight away without waiting for the scan, whose callback
            // onScanned does nothing.
            private void notifySaved() {
                try {
                    MediaScannerConnection.scanFile(
                            getApplicationContext(),
                            new String[]{
                                    new File(StatusSaver.downloadDir + File.separator
                                            + fileName).getAbsolutePath()
                            },
                            null,
                            (path, uri) -> onScanned(path, uri)
                    );
                    CustomToast.makeText(
                            ImageViewerQ.this,
                            fileName + " Successfully Saved",
                            Toast.LENGTH_LONG,
                            CustomToast.TYPE_SUCCESS,
                            false
                    ).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private static void onScanned(String path, Uri uri) {
            }
        });

        fabwall.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                int currentItem = viewPager.getCurrentItem();
                MediaItem file = fileList.get(currentItem);
                currentUri = file.getUri();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    // ACTION_ATTACH_DATA with an image type lets the user choose which app should
                    // use the image; the read-permission flag lets that app open the content Uri.
                    Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                    intent.setDataAndType(currentUri, "image/*");
                    intent.putExtra("mimeType", "image/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    InterstitialAdHelper.getInstance(ImageViewerQ.this).showAd(ImageViewerQ.this, new InterstitialAdHelper.OnAdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            // The chooser opens only once the interstitial's close callback fires.
                            startActivity(Intent.createChooser(intent, "Set as: "));
                        }
                    });
                } else {

                    Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                    intent.setDataAndType(currentUri, "image/*");
                    intent.putExtra("mimeType", "image/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    InterstitialAdHelper.getInstance(ImageViewerQ.this).showAd(ImageViewerQ.this, new InterstitialAdHelper.OnAdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            startActivity(Intent.createChooser(intent, "Set as: "));
                        }
                    });
                }
            }
        });
        fabrep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentItem = viewPager.getCurrentItem();
                MediaItem file = fileList.get(currentItem);
                currentUri = file.getUri();
                final Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // setPackage limits the send to that one app; if it is not installed,
                // startActivity throws ActivityNotFoundException, which the inner catch turns into
                // a short toast.
                intent.setPackage("com.whatsapp");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                intent.putExtra(Intent.EXTRA_STREAM, currentUri);
                intent.setType("image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                try {
                    InterstitialAdHelper.getInstance(ImageViewerQ.this).showAd(ImageViewerQ.this, new InterstitialAdHelper.OnAdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            // A dismissed ad calls back after the try below has ended.
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(ImageViewerQ.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                } catch (Exception e) {
                    // Handles failures raised while getting or showing the interstitial itself.
                    Toast.makeText(ImageViewerQ.this, "" + e.getMessage().toString(), Toast.LENGTH_SHORT).show();
                    Log.d("share error", e.getMessage());
                }

            }
        });
        fabshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int currentItem = viewPager.getCurrentItem();
                    MediaItem file = fileList.get(currentItem);
                    currentUri = file.getUri();


                    // With no package set, the system decides which app receives the share.
                    final Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);

                    intent.putExtra(Intent.EXTRA_TEXT, "");
                    intent.putExtra(Intent.EXTRA_STREAM, currentUri);
                    intent.setType("image/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    InterstitialAdHelper.getInstance(ImageViewerQ.this).showAd(ImageViewerQ.this, new InterstitialAdHelper.OnAdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            startActivity(intent);
                        }
                    });
                } catch (Exception e) {
                    // Errors in looking up the current item or in the ad call are shown with the
                    // exception's class and message via toString().
                    CustomToast.makeText(
                            ImageViewerQ.this,
                            e.toString(),
                            Toast.LENGTH_SHORT,
                            CustomToast.TYPE_ERROR,
                            false
                    ).show();
                }

            }
        });
        // Must come before createBannerAd, which adds the new ad view to this layout.
        adLayout = findViewById(R.id.ad_layoutI);
        createBannerAd();
    }
}
