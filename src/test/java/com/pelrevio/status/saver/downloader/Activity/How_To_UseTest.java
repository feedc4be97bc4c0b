/*
 * Tests that How_To_Use shows its banner ad when the active network has a transport, and hides it
 * when there is none.
 */
package com.pelrevio.status.saver.downloader.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import com.pelrevio.status.saver.downloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class How_To_UseTest {
    /**
     * Sets the active network's capabilities before building a new activity, so the activity reads
     * them while it sets up; passing no transports gives a network with no transport.
     */
    int adVisibility(int... transports) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        for (int transport : transports)
            shadowOf(capabilities).addTransportType(transport);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        return Robolectric.buildActivity(How_To_Use.class).setup().get().findViewById(R.id.ad_view_how).getVisibility();
    }

    @Test
    public void theAdShowsOnlineAndIsGoneOffline() {
        assertEquals(View.VISIBLE, adVisibility(NetworkCapabilities.TRANSPORT_WIFI));
        // A network with no transport counts as offline, so the ad view must be GONE.
        assertEquals(View.GONE, adVisibility());
    }
}
