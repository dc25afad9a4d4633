/*
 * Holds one story's id, video and preview URLs, optional description and moderation status as a
 * serializable navigation value.
 */
package ai.lola.app.feature.stories.navigation

import app.core.ModerationStatus
import app.core.StoryId
import kotlinx.serialization.Serializable

@Serializable
data class StoryArg(
    val id: StoryId,
    val videoUrl: String,
    val previewUrl: String,
    val description: String?,
    val moderationStatus: ModerationStatus?,
)
