/*
 * Reports internet availability from the active network's capabilities through
 * ConnectivityManager.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Implement the logic to check the internet availability.
 */
public final class NetworkStatusChecker implements ConnectivityChecker {

    public final ConnectivityManager connectivityManager;

    public NetworkStatusChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public boolean isConnected() {
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);

        // With no default network, getActiveNetwork returns null and the capabilities come back
        // null, so the result is false. Otherwise the network must advertise the internet
        // capability.
        return networkCapabilities != null
                && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
