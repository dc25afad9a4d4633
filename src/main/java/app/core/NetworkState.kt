package app.core

/**
 * The local user's network quality as the call engine reports it, for receiving and sending.
 */
data class NetworkState(val downlink: QualityLevel, val uplink: QualityLevel)
