/*
 * Shows status images full screen in a zoomable PhotoView, lets the user step through a list of
 * them, and saves, sets as, sends, shares or deletes the one shown. onCreate reads the path,
 * source tag and start index from the launching intent, fills mediaFiles from one of two static
 * fragment lists, and wires every button. imagePath, imageFile and position are shared state:
 * loadImage moves all three together, so each action works on the image currently on screen. Each
 * of the five action buttons shows an interstitial ad. Set as, send and share run their work in
 * the ad's close callback, and so does the closing after a delete, while save goes ahead at once.
 * A banner ad is added to the ad frame last.
 */
package com.pelrevio.status.saver.downloader.Activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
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
import androidx.core.content.FileProvider;

import com.pelrevio.status.saver.downloader.R;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

import app.fragments.ImageStatusFragment;
import app.fragments.ImagesFragment;

import app.models.MediaFile;

import app.saver.StatusSaver;

import adhelper.InterstitialAdHelper;

import app.utils.CustomToast;

public class ImageViwer extends AppCompatActivity
{
    PhotoView photoView;
    /**
     * imagePath and imageFile always name the same image once loaded; from picks the source list,
     * with "simple" meaning one list and any other value the other.
     */
    String imagePath, from;
    FloatingActionButton nextButton, previousButton;
    File imageFile;
    /**
     * Index into mediaFiles of the image on screen; it starts from the intent's "position" extra,
     * and the navigation buttons undo any step past either end.
     */
    int position = 0;
    ArrayList<MediaFile> mediaFiles = new ArrayList<>();
    AdView adView;
    FrameLayout adLayout;

    /**
     * The adaptive banner API takes a width in density-independent pixels, so the pixel width is
     * divided by density: 1080 px at density 2.75 gives 392.7, and the int cast truncates it to
     * 392.
     */
    private AdSize getAdSize() {
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * The size is set before loadAd because an AdView needs a fixed size before its first request.
     */
    private void loadAd() {

        final AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }
    // Shows the image at the current position of the list
    private void loadImage() {
        // Both navigation handlers check bounds before calling this, and resetting the path and
        // File makes save, share and delete follow the newly shown image.
        imagePath = mediaFiles.get(position).getPath();
        imageFile = new File(imagePath);
        // Using the application context ties the Glide request to the app's lifetime rather than
        // this activity's.
        Glide.with(getApplicationContext()).load(imagePath).into(photoView);
    }
    /**
     * Needs adLayout to be set already, which is why onCreate looks the frame up just before
     * calling this.
     */
    public void setupBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adLayout.addView(adView);
        loadAd();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viwer);
        photoView = findViewById(R.id.imagePhoto);


        final Intent intent = getIntent();

        // The first image comes straight from this extra rather than from mediaFiles, so it is
        // shown before the list is filled.
        imagePath = intent.getStringExtra("ImagePath");
        from = intent.getStringExtra("from");
        // The field's current value, 0, is the default when the intent carries no position.
        position = intent.getIntExtra("position", position);
        imageFile = new File(imagePath);

        Glide.with(getApplicationContext()).load(imagePath).into(photoView);

        nextButton = findViewById(R.id.next_image);
        previousButton = findViewById(R.id.previous_image);
        FloatingActionButton fab_img_save = findViewById(R.id.fab_save);
        FloatingActionButton fab_img_wallpaper = findViewById(R.id.fab_wall);
        FloatingActionButton fab_img_whatsapp = findViewById(R.id.fab_rep);
        FloatingActionButton fab_img_delete = findViewById(R.id.fab_del);
        FloatingActionButton fab_img_share = findViewById(R.id.fab_share);


        // Status images get a save button and no delete; any other source gets delete and no save.
        if(from.equals("simple")) {
            mediaFiles.clear();
            // addAll copies the static list's current elements, so later additions or removals in
            // that list do not change what this viewer steps through.
            mediaFiles.addAll(ImageStatusFragment.allImages);
            fab_img_delete.setVisibility(View.GONE);
        }
        else
        {
            mediaFiles.clear();
            mediaFiles.addAll(ImagesFragment.imageFiles);
            fab_img_save.setVisibility(View.GONE);
            fab_img_delete.setVisibility(View.VISIBLE);
        }


        fab_img_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                try {
                    // The listener is empty, so nothing waits for the ad: the save below runs
                    // while the ad is showing.
                    InterstitialAdHelper.getInstance(ImageViwer.this)
                            .showAd(ImageViwer.this, new InterstitialAdHelper.OnAdClosedListener() {
                                @Override
                                public void onAdClosed() {
                                }
                            });
                    // The new instance is not kept; the save goes through the static
                    // StatusSaver.save call that follows.
                    new StatusSaver(getApplicationContext());
                    StatusSaver.save(new File(imagePath));
                    CustomToast.makeText(getApplicationContext(), "Image Saved to Gallery", Toast.LENGTH_SHORT, CustomToast.TYPE_SUCCESS, false).show();
                } catch (Exception e) {
                    // Any failure from the ad helper or the save lands here and shows an error
                    // toast instead of a success one.
                    e.printStackTrace();
                    Log.e("GridView", "onClick: Error: " + e.getMessage());
                    CustomToast.makeText(getApplicationContext(), "Some thing went wrong.", Toast.LENGTH_SHORT, CustomToast.TYPE_ERROR, false).show();
                }

            }
        });

        fab_img_wallpaper.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", imageFile);
                    final Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);

                    intent.setDataAndType(uri, "image/*");
                    intent.putExtra("mimeType", "image/*");
                    // Lets the receiving app read the content URI without holding storage
                    // permission itself.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // The "Set as" chooser opens only once the ad has closed.
                    InterstitialAdHelper.getInstance(ImageViwer.this)
                            .showAd(ImageViwer.this, new InterstitialAdHelper.OnAdClosedListener() {
                                @Override
                                public void onAdClosed() {
                                    startActivity(Intent.createChooser(intent, "Set as"));
                                }
                            });

                } else {
                    // Older devices accept a plain file URI built from the absolute path.
                    Uri uri = Uri.parse("file://" + imageFile.getAbsolutePath());
                    final Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);

                    intent.setDataAndType(uri, "image/*");
                    intent.putExtra("mimeType", "image/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    InterstitialAdHelper.getInstance(ImageViwer.this)
                            .showAd(ImageViwer.this, new InterstitialAdHelper.OnAdClosedListener() {
                                @Override
                                public void onAdClosed() {
                                    startActivity(Intent.createChooser(intent, "Set as"));
                                }
                            });

                }


            }
        });

        fab_img_whatsapp.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", imageFile);

                    try {
                        final Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("image/*");
                        // Restricting the intent to one package makes startActivity throw
                        // ActivityNotFoundException when that app is absent, and the catch turns
                        // this into an info toast.
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        whatsAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        InterstitialAdHelper.getInstance(ImageViwer.this)
                                .showAd(ImageViwer.this, new InterstitialAdHelper.OnAdClosedListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // A dismissed ad calls back after the try below has ended.
                                        try {
                                            startActivity(whatsAppIntent);
                                        } catch (ActivityNotFoundException e) {
                                            CustomToast.makeText(getApplicationContext(), "WhatsApp Not Found on this Phone :(", Toast.LENGTH_SHORT, CustomToast.TYPE_INFO, false).show();
                                        }
                                    }
                                });

                    } catch (ActivityNotFoundException e) {
                        CustomToast.makeText(getApplicationContext(), "WhatsApp Not Found on this Phone :(", Toast.LENGTH_SHORT, CustomToast.TYPE_INFO, false).show();
                    }

                } else {
                    Uri uri = Uri.parse("file://" + imageFile.getAbsolutePath());

                    try {
                        final Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("image/*");
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_STREAM, uri);

                        InterstitialAdHelper.getInstance(ImageViwer.this)
                                .showAd(ImageViwer.this, new InterstitialAdHelper.OnAdClosedListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // A dismissed ad calls back after the try below has ended.
                                        try {
                                            startActivity(whatsAppIntent);
                                        } catch (ActivityNotFoundException e) {
                                            CustomToast.makeText(getApplicationContext(), "WhatsApp Not Found on this Phone :(", Toast.LENGTH_SHORT, CustomToast.TYPE_INFO, false).show();
                                        }
                                    }
                                });

                    } catch (ActivityNotFoundException e) {
                        CustomToast.makeText(getApplicationContext(), "WhatsApp Not Found on this Phone :(", Toast.LENGTH_SHORT, CustomToast.TYPE_INFO, false).show();
                    }
                }

            }
        });

        fab_img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A file that no longer exists is ignored without a message: no toast, no
                    // result, and the viewer stays open.
                    if (imageFile.exists()) {
                        // A file that stays is reported, and the viewer stays open.
                        if (!imageFile.delete()) {
                            CustomToast.makeText(getApplicationContext(), "Some thing went wrong.", Toast.LENGTH_SHORT, CustomToast.TYPE_ERROR, false).show();
                            return;
                        }

                        // Let the media scanner drop the deleted file
                        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        // The File still holds the old path after deletion, and that path is what
                        // the scan request needs.
                        scanIntent.setData(Uri.fromFile(imageFile));
                        sendBroadcast(scanIntent);
                        Intent intent = new Intent();

                        // The result is set only after a successful delete, so a caller that
                        // started this activity for a result gets RESULT_OK only in that case.
                        setResult(RESULT_OK, intent);

                        InterstitialAdHelper.getInstance(ImageViwer.this)
                                .showAd(ImageViwer.this, new InterstitialAdHelper.OnAdClosedListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // Closing waits for the ad, so the deleted image stays on
                                        // screen until the ad is dismissed.
                                        finish();
                                    }
                                });
                    }
                } catch (Exception e) {
                }
            }
        });

        fab_img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // getUriForFile throws IllegalArgumentException for a file outside the
                        // provider's configured paths; the catch below shows the exception text in
                        // a toast.
                        Uri uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", imageFile);

                        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        // The MIME type is JPEG whatever the file's real format.
                        shareIntent.setType("image/jpeg");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                        InterstitialAdHelper.getInstance(ImageViwer.this)
                                .showAd(ImageViwer.this, new InterstitialAdHelper.OnAdClosedListener() {
                                    @Override
                                    public void onAdClosed() {
                                        startActivity(Intent.createChooser(shareIntent, "Share Image "));
                                    }
                                });

                    } else {
                        Uri uri = Uri.parse("file://" + imageFile.getAbsolutePath());

                        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/jpeg");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                        InterstitialAdHelper.getInstance(ImageViwer.this)
                                .showAd(ImageViwer.this, new InterstitialAdHelper.OnAdClosedListener() {
                                    @Override
                                    public void onAdClosed() {
                                        startActivity(Intent.createChooser(shareIntent, "Share Image "));
                                    }
                                });
                    }
                } catch (Exception e) {
                    CustomToast.makeText(ImageViwer.this, e.toString(), Toast.LENGTH_SHORT, CustomToast.TYPE_ERROR, false).show();
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The index steps first and the step is undone at the end. With 5 images at
                    // position 4, it becomes 5, 5 > 4, so a warning shows and it returns to 4.
                    // With an empty list, size - 1 is -1, so every press warns.
                    position++;
                    if (position > mediaFiles.size() - 1) {
                        CustomToast.makeText(ImageViwer.this, "No Next Image.", Toast.LENGTH_SHORT, CustomToast.TYPE_WARNING, false).show();
                        position--;
                    } else {
                        loadImage();
                    }
                } catch (Exception e) {

                }
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // From position 0 the step gives -1, which warns and resets to 0 rather than
                    // loading anything.
                    position--;
                    if (position < 0) {
                        CustomToast.makeText(ImageViwer.this, "No Previous item.", Toast.LENGTH_SHORT, CustomToast.TYPE_WARNING, false).show();
                        position = 0;
                    } else {
                        loadImage();
                    }
                } catch (Exception e) {

                }
            }
        });
        // The frame is found here, after all buttons are wired and before setupBannerAd, which
        // adds the AdView to it.
        adLayout = findViewById(R.id.ad_layoutI);
        setupBannerAd();


    }

}
