/*
 * Watches for unmetered networks by registering an UnmeteredNetworkListener with
 * ConnectivityManager for the NOT_METERED capability. startListening wraps registration and logs
 * any failure as a warning. stopListening unregisters the stored callback and silently drops
 * IllegalArgumentException and IllegalStateException. networkCallback is the state shared by the
 * two, so stopping only reaches the system after registration has set it.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkListener(
    private val context: Context,
    private val logger: LoggerWrapper
) {
    var networkCallback: UnmeteredNetworkListener? = null
    var networkMonitor: NetworkMonitor? = null
    fun registerCallback() {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
            .build()
        // Overwrites any earlier callback without unregistering it.
        networkCallback = UnmeteredNetworkListener(this)
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback!!)
    }

    fun startListening() {
        runCatching {
            registerCallback()
        }.getOrElse { error ->
            logger.warn("Error starting network listener: ${error.message}")
        }
    }

    fun stopListening() {
        runCatching {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // networkCallback stays set after unregistering, so a repeated stop passes the same
            // callback again.
            networkCallback?.also { connectivityManager.unregisterNetworkCallback(it) }
        }.getOrElse { error ->
            when (error) {
                is IllegalArgumentException, is IllegalStateException -> Unit
                else -> logger.warn("Error stopping network listener: ${error.message}")
            }
        }
    }
}
