/*
 * Plays one video from a file path and steps through a list of videos with previous and next
 * buttons, with save, repost to WhatsApp, share and delete actions. The "from" extra selects the
 * list: "simple" copies the static status-video list and hides delete, and any other value copies
 * the static saved-video list and hides save. position, videoPath and videoFile are shared state:
 * playCurrentVideo updates them from videoList, and each button then acts on the video on screen.
 * Each action shows an interstitial ad; repost, share and the close after a delete run once the ad
 * is closed, while save runs at once.
 */
package com.pelrevio.status.saver.downloader.Activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.pelrevio.status.saver.downloader.R;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.ads.AdView;

import app.utils.CustomToast;

import java.io.File;
import java.util.ArrayList;

import app.fragments.VideoStatusFragment;
import app.fragments.VideosFragment;

import app.saver.StatusSaver;

import adhelper.InterstitialAdHelper;

import app.models.MediaFile;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class VideoViwer extends AppCompatActivity {
    String videoPath;
    /**
     * Origin marker from the intent; onCreate uses it to choose the list and the visible buttons.
     */
    String from;
    VideoView videoView;
    MediaController mediaController;
    File videoFile;
    /**
     * Index into videoList of the video shown; it is also the default used when the "position"
     * extra is absent.
     */
    int position = 0;
    /**
     * Copy of one fragment's static list, filled in onCreate; previous and next index into it.
     */
    ArrayList<MediaFile> videoList = new ArrayList<>();
    FloatingActionButton previous, next;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    /**
     * Loads the entry at position into the player and stops any playback first. It also updates
     * videoPath and videoFile, so save, repost, share and delete then target this video. The
     * caller must keep position in range, or get throws.
     */
    private void playCurrentVideo() {
        videoPath = videoList.get(position).getPath();
        videoFile = new File(videoPath);
        if (videoView.isPlaying()) {
            videoView.stopPlayback();
        }
        videoView.setVideoURI(Uri.fromFile(videoFile));
        videoView.start();
    }

    AdView adView;
    FrameLayout adLayout;

    /**
     * Same dp conversion as the other viewer: the width in pixels divided by density and
     * truncated, so 720 px at density 2.0 gives 360 dp.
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

    private void loadAdRequest() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Must run after adLayout is found; it adds a banner to the layout and loads it.
     */
    public void setupAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adLayout.addView(adView);
        loadAdRequest();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_viwer);
        final Intent intent = getIntent();
        // The "VideoPath" extra must be present, because new File(null) throws.
        videoPath = intent.getStringExtra("VideoPath");
        from = intent.getStringExtra("from");
        position = intent.getIntExtra("position", position);
        videoView = findViewById(R.id.player);
        previous = findViewById(R.id.previous_video);
        next = findViewById(R.id.next_video);

        videoFile = new File(videoPath);
        //Creating MediaController
        if (mediaController == null) {
            mediaController = new MediaController(VideoViwer.this);
            mediaController.setAnchorView(videoView);
        }
        //specify the location of media file
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.fromFile(videoFile));
        videoView.start();
        FloatingActionButton vd_save = findViewById(R.id.vd_save);
        FloatingActionButton vd_rep = findViewById(R.id.vd_rep);
        FloatingActionButton vd_delete = findViewById(R.id.vd_dlt);
        FloatingActionButton vd_share = findViewById(R.id.vd_share);
        // The "from" extra must be present, or equals throws; "simple" selects the status videos.
        if (from.equals("simple")) {
            vd_delete.setVisibility(View.GONE);
            videoList.clear();
            videoList.addAll(VideoStatusFragment.allVideos);
        } else {
            videoList.clear();
            videoList.addAll(VideosFragment.videoFiles);
            vd_save.setVisibility(View.GONE);
            vd_delete.setVisibility(View.VISIBLE);
        }


        //Save button listener
        vd_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // The save runs right after showAd returns, on the main thread, and does not
                    // wait for the ad to close; the callback does nothing.
                    InterstitialAdHelper.getInstance(VideoViwer.this).showAd(VideoViwer.this, new InterstitialAdHelper.OnAdClosedListener() {
                                @Override
                                public void onAdClosed() {
                                }
                            }
                    );
                    // Saves videoPath, which tracks the video on screen through playCurrentVideo;
                    // any exception from the ad or the save shows the error toast.
                    new StatusSaver(getApplicationContext());
                    StatusSaver.save(new File(videoPath));
                    CustomToast.makeText(getApplicationContext(),
                                    "Video Saved Successfully", Toast.LENGTH_SHORT,
                                    CustomToast.TYPE_INFO, false)
                            .show();

                } catch (Exception e) {
                    e.printStackTrace();
                    CustomToast.makeText(getApplicationContext(), "Some ting went wrong.", Toast.LENGTH_SHORT,
                            CustomToast.TYPE_ERROR, false).show();
                }

            }
        });

        //Repost button listener
        vd_rep.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", videoFile);
                    try {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("*/*");
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        InterstitialAdHelper.getInstance(VideoViwer.this).showAd(VideoViwer.this, new InterstitialAdHelper.OnAdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                // A dismissed ad calls back after the try below has ended.
                                try {
                                    startActivity(share);
                                } catch (ActivityNotFoundException exception) {
                                    CustomToast.makeText(getApplicationContext(), "WhatsApp Not Found on this device.",
                                            Toast.LENGTH_SHORT, CustomToast.TYPE_WARNING, false).show();
                                }
                            }
                        });
                    } catch (ActivityNotFoundException exception) {
                        CustomToast.makeText(getApplicationContext(), "WhatsApp Not Found on this device.",
                                Toast.LENGTH_SHORT, CustomToast.TYPE_WARNING, false).show();
                    }
                } else {
                    uri = Uri.parse("file://" + videoFile.getAbsolutePath());
                    try {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("*/*");
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        InterstitialAdHelper.getInstance(VideoViwer.this).showAd(VideoViwer.this, new InterstitialAdHelper.OnAdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                // A dismissed ad calls back after the try below has ended.
                                try {
                                    startActivity(share);
                                } catch (ActivityNotFoundException exception) {
                                    CustomToast.makeText(getApplicationContext(), "WhatsApp Not Found on this device.",
                                            Toast.LENGTH_SHORT, CustomToast.TYPE_WARNING, false).show();
                                }
                            }
                        });

                    } catch (ActivityNotFoundException exception) {
                        CustomToast.makeText(getApplicationContext(), "WhatsApp Not Found on this device.",
                                Toast.LENGTH_SHORT, CustomToast.TYPE_WARNING, false).show();

                    }
                }
            }
        });

        //Share button listener
        vd_share.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", videoFile);
                    try {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("*/*");
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        InterstitialAdHelper.getInstance(VideoViwer.this).showAd(VideoViwer.this, new InterstitialAdHelper.OnAdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(Intent.createChooser(share, "Share Video "));
                            }
                        });

                    } catch (ActivityNotFoundException exception) {
                        CustomToast.makeText(getApplicationContext(), "Some ting went wrong.", Toast.LENGTH_SHORT,
                                CustomToast.TYPE_ERROR, false).show();
                    }
                } else {
                    uri = Uri.parse("file://" + videoFile.getAbsolutePath());
                    try {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("*/*");
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        InterstitialAdHelper.getInstance(VideoViwer.this).showAd(VideoViwer.this, new InterstitialAdHelper.OnAdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(Intent.createChooser(share, "Share Video "));
                            }
                        });

                    } catch (ActivityNotFoundException exception) {
                        CustomToast.makeText(getApplicationContext(), "Some ting went wrong.", Toast.LENGTH_SHORT,
                                CustomToast.TYPE_ERROR, false).show();
                    }
                }
            }
        });

        //Delete button listener
        vd_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens when the file is already gone.
                if (videoFile.exists()) {
                    // A file that stays is reported, and the viewer stays open.
                    if (!videoFile.delete()) {
                        CustomToast.makeText(VideoViwer.this, "Some ting went wrong.", Toast.LENGTH_SHORT,
                                CustomToast.TYPE_ERROR, false).show();
                        return;
                    }
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    // The scan targets the deleted file's own path, so the media store drops its
                    // entry.
                    Uri contentUri = Uri.fromFile(videoFile);
                    mediaScanIntent.setData(contentUri);
                    VideoViwer.this.sendBroadcast(mediaScanIntent);
                    CustomToast.makeText(VideoViwer.this, "Video deleted Successfully ", Toast.LENGTH_SHORT,
                            CustomToast.TYPE_SUCCESS, false).show();
                    // RESULT_OK with an empty intent is set before finishing, so a caller that
                    // started this viewer for a result can see the deletion.
                    Intent resultIntent = new Intent();
                    setResult(RESULT_OK, resultIntent);
                    // finish waits for the ad to close, so the viewer stays on the deleted video
                    // until then.
                    InterstitialAdHelper.getInstance(VideoViwer.this).showAd(VideoViwer.this, new InterstitialAdHelper.OnAdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            finish();
                        }
                    });

                }
            }

        });

        //Video Previous button listener
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Decrements first, then clamps: from 0, position becomes -1, the toast shows,
                    // and it returns to 0 without reloading the video.
                    position--;
                    if (position < 0) {
                        CustomToast.makeText(VideoViwer.this, "No Previous item.",
                                Toast.LENGTH_SHORT, CustomToast.TYPE_INFO, false).show();
                        position = 0;
                    } else {
                        playCurrentVideo();
                    }
                } catch (Exception e) {
                }
            }
        });

        //Video Next button listener
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // With 5 videos at position 4, position becomes 5, which exceeds size - 1 = 4,
                    // so the toast shows and position goes back to 4. An empty list gives size - 1
                    // = -1, so every step forward is refused.
                    position++;
                    if (position > videoList.size() - 1) {
                        CustomToast.makeText(VideoViwer.this, "No Next Video.", Toast.LENGTH_SHORT,
                                CustomToast.TYPE_INFO, false).show();

                        position--;
                    } else {
                        playCurrentVideo();
                    }
                } catch (Exception e) {
                }
            }
        });


        // Must be found before setupAd adds the banner to it.
        adLayout = findViewById(R.id.ad_layoutV);

        setupAd();

    }
}
