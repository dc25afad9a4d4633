package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so responses missing any key still decode.
 */
@Serializable
@SerialName("l.o.l.a.pwd")
data class UserAvatarResponse(
    val url: String? = null,
    val thumbnailUrl: String? = null,
    val mascotUrl: String? = null
)

/** The user responses name this avatar shape Avatar. */
typealias Avatar = UserAvatarResponse
