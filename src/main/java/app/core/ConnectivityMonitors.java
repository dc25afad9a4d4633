/*
 * Builds a connectivity monitor from the application context and falls back to
 * ConnectivityMonitor.DEFAULT when the network cannot be watched.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;

public abstract class ConnectivityMonitors {
    public static final ConnectivityMonitor createConnectivityMonitor(Context context) {
        Context applicationContext = context.getApplicationContext();
        Object connectivityService = ContextCompat.getSystemService(applicationContext, ConnectivityManager.class);
        ConnectivityMonitor monitorFactory;
        // A live monitor needs both the ConnectivityManager service and the ACCESS_NETWORK_STATE
        // permission; lacking either one gives the default.
        if (connectivityService != null && PermissionChecks.hasPermission(applicationContext, "android.permission.ACCESS_NETWORK_STATE")) {
            // Any exception thrown while constructing the network monitor is swallowed and
            // replaced by the default, so this method does not throw from that step.
            try {
                monitorFactory = new NetworkConnectivityMonitor((ConnectivityManager) connectivityService);
            } catch (Exception unused) {
                monitorFactory = ConnectivityMonitor.DEFAULT;
            }
        } else {
            monitorFactory = ConnectivityMonitor.DEFAULT;
        }
        return monitorFactory;
    }
}
