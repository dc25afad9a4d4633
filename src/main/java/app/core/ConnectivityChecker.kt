package app.core

/**
 * Whether the device can reach the internet right now (NetworkStatusChecker reads it from the
 * active network's capabilities).
 */
interface ConnectivityChecker {
    fun isConnected(): Boolean
}
