// Stand-in for connectivity-device (dev.jordond.connectivity:connectivity-device), which Maven
// Central does not serve for Android. The Connectivity engine is the served connectivity-core; this
// file feeds it from Android's ConnectivityManager. The application context comes from
// ConnectivityInitializer (androidx.startup), which the app manifest lists under
// androidx.startup.InitializationProvider.
package dev.jordond.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.startup.Initializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A Connectivity that follows the device's default network.
 */
fun Connectivity(
    scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
    options: ConnectivityOptions.Builder.() -> Unit = {},
): Connectivity = Connectivity(AndroidConnectivityProvider(ConnectivityInitializer.context), scope, options)

class AndroidConnectivityProvider(private val context: Context) : ConnectivityProvider {
    override fun monitor(): Flow<Connectivity.Status> = callbackFlow {
        val manager = checkNotNull(context.getSystemService(ConnectivityManager::class.java))
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                trySend(capabilities.toStatus())
            }

            override fun onLost(network: Network) {
                trySend(Connectivity.Status.Disconnected)
            }
        }
        trySend(manager.getNetworkCapabilities(manager.activeNetwork).toStatus())
        manager.registerDefaultNetworkCallback(callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    private fun NetworkCapabilities?.toStatus(): Connectivity.Status =
        if (this != null && hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            Connectivity.Status.Connected(metered = !hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED))
        } else {
            Connectivity.Status.Disconnected
        }
}

/** Keeps the application context for [Connectivity]; run by androidx.startup at process start. */
class ConnectivityInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        appContext = context.applicationContext
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    companion object {
        @Volatile
        private var appContext: Context? = null

        internal val context: Context
            get() = appContext ?: throw IllegalStateException(
                "ConnectivityInitializer has not run: list it under androidx.startup.InitializationProvider in the manifest",
            )
    }
}
