/*
 * Serializable story record holding a video link, a preview link, and an optional description and
 * moderation status.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName sets the serialized type name in place of the class name.
 */
@Serializable
@SerialName("l.o.l.a.u1e")
data class UserStoryDomain(
    val id: StoryId,
    val videoUrl: String,
    val previewUrl: String,
    val description: String? = null,
    val moderationStatus: ModerationStatus? = null,
)
