package app.core

import kotlinx.serialization.Serializable

/**
 * The signed-in user's avatar as `/profiles/me` sends it, with the upload still under moderation.
 */
@Serializable
data class PersonalAvatar(
    val currentUrl: String? = null,
    val currentPreviewUrl: String? = null,
    val mascotUrl: String = "",
    val urlOnModeration: String? = null,
    val previewUrlOnModeration: String? = null,
    val moderationStatus: String? = null,
)
