package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO of a sign-out request.
 */
@Serializable
@SerialName("l.o.l.a.mob")
data class SignOutRequest(
    @SerialName("refreshToken")
    val refreshToken: String? = null
)
