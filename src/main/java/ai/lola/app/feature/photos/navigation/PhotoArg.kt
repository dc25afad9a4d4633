/*
 * Serializable record of one photo: its id, URL, avatar flag, and a moderation status that may be
 * null.
 */
package ai.lola.app.feature.photos.navigation

import app.core.ModerationStatus
import kotlinx.serialization.Serializable

@Serializable
data class PhotoArg(
    val photoId: String,
    val photoUrl: String,
    val avatar: Boolean,
    val moderationStatus: ModerationStatus?,
)
