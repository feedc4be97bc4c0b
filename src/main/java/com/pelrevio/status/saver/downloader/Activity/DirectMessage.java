/*
 * Screen where the user picks a country code, types a phone number and a message, then taps send
 * to open a messaging web link for that number with the message filled in. onCreate binds the
 * views, links the number field to the country picker, installs the send handler and finally
 * creates a banner ad inside adLayout. The send handler reads the number only through the picker,
 * never from the text field directly.
 */
package com.pelrevio.status.saver.downloader.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrevio.status.saver.downloader.R;
import com.google.android.gms.ads.AdView;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import app.utils.CustomToast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class DirectMessage extends AppCompatActivity {
    EditText phoneNumberInput, messageInput;
    CountryCodePicker countryCodePicker;
    Button sendButton;
    FrameLayout adLayout;
    AdView adView;
    /**
     * Converts the display width from pixels to density-independent units, which the adaptive size
     * call expects; for example 1080 px at density 2.75 gives 392.7, which the cast truncates to
     * 392.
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
     * Must run after adLayout is assigned, since the new view is added to it; loadBannerAd sets
     * the size before calling loadAd.
     */
    public void createBannerAd(){

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adLayout.addView(adView);

        loadBannerAd();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_message);
        adLayout=findViewById(R.id.ad_layout_d);
        countryCodePicker = findViewById(R.id.cc_picker);
        phoneNumberInput = findViewById(R.id.phone_number);
        // Links the number field to the picker, so isValid() and getNumber() below work from what
        // the user typed there.
        countryCodePicker.registerPhoneNumberTextView(phoneNumberInput);
        messageInput = findViewById(R.id.msg);
        sendButton = findViewById(R.id.send_btn);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast toast;

                // When isValid() is false, nothing is sent and only the warning toast appears.
                if (countryCodePicker.isValid()) {
                    String number = countryCodePicker.getNumber();
                    String message = messageInput.getText().toString();

                    try {
                        // Only the message is percent-encoded, so hi there becomes hi%20there; the
                        // number goes in exactly as the picker returned it.
                        String url = "http://api.whatsapp.com/send?phone=" + number + "&text=" + Uri.encode(message);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception from building or starting the intent, such as no app
                        // handling the link, is shown as its message; the string concatenation
                        // turns a null message into the text null instead of throwing.
                        toast = Toast.makeText(
                                DirectMessage.this,
                                "" + e.getMessage(),
                                Toast.LENGTH_SHORT
                        );
                        toast.show();
                    }

                } else {
                    toast = CustomToast.makeText(
                            getApplicationContext(),
                            "Please Provide Phone Number",
                            Toast.LENGTH_LONG,
                            CustomToast.TYPE_WARNING,
                            false
                    );
                    toast.show();
                }
            }
        });
        createBannerAd();
    }
}
