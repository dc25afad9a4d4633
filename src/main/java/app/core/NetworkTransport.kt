/*
 * Watches the default network through ConnectivityManager and turns each callback into a Unit
 * signal on changes. Each callback describes itself as a string, and reportChange drops a string
 * equal to the previous one within 750 ms. start registers the callback and stop unregisters it,
 * with the registered flag making repeated calls no-ops. The signal carries no detail of what
 * changed.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * NetworkTransport отслеживает изменения сети. Предоставляет [changes] и явные lifecycle методы
 * [start]/[stop] для регистрации/снятия системных колбэков.
 *
 * Дедупликация: повторные одинаковые события в коротком интервале игнорируются.
 */
class NetworkTransport(
    context: Context
) : PlatformService {
    private val logger = TaggedLogger.withTag("NetTransport")

    private val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * No replay, so late collectors see only later changes; up to 8 pending signals are buffered
     * and the oldest is dropped when full, so tryEmit never fails.
     */
    private val transportChanges = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val transportFlow: Flow<Unit> = transportChanges.asSharedFlow()

    @Volatile
    private var registered = false

    @Volatile
    private var lastTransport: String? = null

    @Volatile
    private var lastChangeMillis: Long = 0L

    private val debounceMillis = 750L

    override val changes: Flow<Unit> = transportFlow

    private val networkCallback = object: ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            reportChange("available:$network")
        }

        override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) {
            // Letters follow a fixed order, e.g. Wi-Fi with VPN gives "WV", so equal transport
            // sets give equal strings for deduplication.
            val t = buildString {
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) append("W")
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) append("C")
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) append("V")
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) append("E")
            }
            val validated = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            reportChange("caps:$network:$t:v=$validated")
        }

        override fun onLost(network: Network) {
            reportChange("lost:$network")
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            // A null host address becomes an empty entry instead of the text null.
            val addrs = linkProperties.linkAddresses.joinToString(",") { it.address.hostAddress.orEmpty() }
            val iface = linkProperties.interfaceName
            reportChange("link:$network:$iface|$addrs")
        }
    }

    private fun reportChange(transport: String) {
        val now = System.currentTimeMillis()
        // Only an identical string inside the window is dropped, e.g. "lost:X" at 0 ms and 500 ms
        // emits once, and again at 800 ms emits a second time; a different string always emits.
        if (transport == lastTransport && (now - lastChangeMillis) < debounceMillis) return
        lastTransport = transport
        lastChangeMillis = now
        logger.d { "Transport change: $transport" }
        transportChanges.tryEmit(Unit)
    }

    /**
     * Регистрация системных колбэков (идемпотентно).
     */
    override fun start() {
        if (registered) return
        // registered turns true only after registration succeeds, so a failed start can be
        // retried.
        runCatching {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
            registered = true
            logger.d { "Registered default-network callback" }
        }.onFailure { e ->
            logger.w(e) { "registerDefaultNetworkCallback failed" }
        }
    }

    /**
     * Снятие колбэков (идемпотентно).
     */
    override fun stop() {
        if (!registered) return
        runCatching { connectivityManager.unregisterNetworkCallback(networkCallback) }
            .onSuccess { logger.d { "Unregistered default-network callback" } }
            .onFailure { e -> logger.w(e) { "unregisterNetworkCallback failed" } }
        // Cleared even when unregistering fails, so the next start registers again.
        registered = false
    }
}
