/*
 * Serializable data class with one required string property, agoraAppId.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class SecretResponse(
    val agoraAppId: String
)
