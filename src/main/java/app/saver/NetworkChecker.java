/*
 * Reports whether the device has a usable network connection, returning false for a null context
 * or a missing connectivity service. Above API level 26 it checks the transports of the active
 * network. On older versions it asks the legacy active NetworkInfo whether it is connected.
 */
package app.saver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class NetworkChecker {
    public boolean isNetworkConnected(Context context) {
        if(context == null)
            return false;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != cm){
            // The test is strictly greater than O, so API 26 itself takes the legacy branch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                Network nw = cm.getActiveNetwork();
                NetworkCapabilities actNw = cm.getNetworkCapabilities(nw);
                if (actNw != null) {
                    // Only cellular, Wi-Fi and Ethernet transports count; an active network with
                    // any other transport falls through to false.
                    if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        return true;
                    if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                        return true;
                    if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        return true;
                }
            } else {
                // Any exception from the legacy query is swallowed and reported as no connection.
                try {
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    return activeNetwork != null && activeNetwork.isConnected();
                }
                catch (Exception ignore) {}
            }
        }
        return false;
    }


}
