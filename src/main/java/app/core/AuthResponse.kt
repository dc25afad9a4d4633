/*
 * Serializable pair of access and refresh tokens, both required.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class AuthResponse(
    val accessToken: String,
    val refreshToken: String
)
