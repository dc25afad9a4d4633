/*
 * Holds one story's display data as an immutable, serializable value; text and moderationStatus
 * may be null.
 */
package ai.lola.app.feature.stories.ui.root

import androidx.compose.runtime.Immutable
import app.core.ModerationStatus
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class StoryUiState(
    val id: String,
    val videoUrl: String,
    val previewUrl: String,
    val text: String?,
    val moderationStatus: ModerationStatus?,
)
