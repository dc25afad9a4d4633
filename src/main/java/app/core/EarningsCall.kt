/*
 * Serializable record pairing an integer earnings value with a call identifier string.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class EarningsCall(val earnings: Int, val callId: String)
