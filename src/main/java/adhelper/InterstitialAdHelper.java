/*
 * Keeps at most one loaded full-screen ad for the whole process, reached through a lazily built
 * singleton. Loading starts when the instance is built, and again after each dismissal or each
 * show call that finds no ad. The loading flag and the held ad together stop a second request from
 * starting while one is pending or filled. showAd hands each loaded ad out once, and the caller's
 * listener runs either at once or when the ad is dismissed.
 */
package adhelper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.pelrevio.status.saver.downloader.R;

/**
 * One interstitial for the whole app. Callers go on from onAdClosed(): when the ad is dismissed,
 * or at once when none is loaded.
 */
public class InterstitialAdHelper {
    /**
     * Created on the first getInstance call and kept for the life of the process; the synchronized
     * getter makes concurrent first calls build only one.
     */
    private static InterstitialAdHelper instance;
    /**
     * Holds the application context rather than the caller's, so the process-long singleton does
     * not keep an activity alive.
     */
    private final Context context;
    /**
     * Non-null only between a successful load and the next showAd that takes it.
     */
    private InterstitialAd interstitialAd;
    /**
     * True from the load request until either callback runs, so repeated showAd calls without an
     * ad queue no extra requests.
     */
    private boolean loading;

    public interface OnAdClosedListener {
        void onAdClosed();
    }

    private InterstitialAdHelper(Context context) {
        this.context = context.getApplicationContext();
        loadAd();
    }

    public static synchronized InterstitialAdHelper getInstance(Context context) {
        if (instance == null)
            instance = new InterstitialAdHelper(context);
        return instance;
    }

    private void loadAd() {
        // Returns early while a request is pending or an ad is already held, so a load happens at
        // most once at a time.
        if (loading || interstitialAd != null)
            return;
        loading = true;
        InterstitialAd.load(context, context.getString(R.string.interstitial_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        loading = false;
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // A failed load is not retried here; the next showAd that finds no ad
                        // starts the next attempt.
                        loading = false;
                        Log.d("InterstitialAdHelper", error.getMessage());
                    }
                });
    }

    public void showAd(Activity activity, OnAdClosedListener listener) {
        // Read into a local so the field can be cleared before the ad is shown.
        InterstitialAd ad = interstitialAd;
        // With nothing loaded, the caller goes on at once and a new load begins, so a later call
        // may find an ad.
        if (ad == null) {
            listener.onAdClosed();
            loadAd();
            return;
        }
        // Cleared before show so a second showAd during this ad cannot show the same ad again.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onAdClosed();
                // Reloads only after dismissal; the field is already null here, so loadAd's guard
                // lets the request through.
                loadAd();
            }
        });
        ad.show(activity);
    }
}
