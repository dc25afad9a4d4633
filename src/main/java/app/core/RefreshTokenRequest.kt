/*
 * Serializable request carrying a refresh token; with no default value, the field is required when
 * decoding.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.coa")
data class RefreshTokenRequest(val refreshToken: String)
