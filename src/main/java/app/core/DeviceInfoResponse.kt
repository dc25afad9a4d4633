/*
 * Serializable reply with an optional success flag and message, both null by default.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class DeviceInfoResponse(
    val success: Boolean? = null,
    val message: String? = null
)
