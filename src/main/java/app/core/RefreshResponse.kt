/*
 * Serializable holder for an access token and a refresh token.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class RefreshResponse(
    val accessToken: String,
    val refreshToken: String,
)
