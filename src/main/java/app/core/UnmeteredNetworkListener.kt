/*
 * Network callback that disables the owner's service bandwidth throttler and then flushes the
 * service when a network becomes available, and re-enables the throttler when it is lost. Both
 * callbacks do nothing while owner.networkMonitor is null.
 */
package app.core

import android.net.ConnectivityManager
import android.net.Network

class UnmeteredNetworkListener(private val owner: NetworkListener) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        owner.networkMonitor?.let { cache ->
            val logger = cache.service.logger
            logger?.debug("UnmeteredNetworkListener, onNetworkAvailable, disabling bandwidth throttler.")
            cache.service.bandwidthThrottler.enabled = false
            // The flush comes only after throttling is switched off, and it is not repeated in
            // onLost.
            cache.service.flush()
        }
    }

    override fun onLost(network: Network) {
        owner.networkMonitor?.let { cache ->
            val logger = cache.service.logger
            logger?.debug("UnmeteredNetworkListener, onNetworkUnavailable, enabling bandwidth throttler.")
            cache.service.bandwidthThrottler.enabled = true
        }
    }
}
