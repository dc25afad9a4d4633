/*
 * Serializable, immutable display state for one photo: its id, image URL, avatar flag and a
 * moderation status that may be null.
 */
package ai.lola.app.feature.photos.ui.root

import androidx.compose.runtime.Immutable
import app.core.ModerationStatus
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class PhotoUiState(
	val photoId: String,
	val photoUrl: String,
	val avatar: Boolean,
	val moderationStatus: ModerationStatus?
)
