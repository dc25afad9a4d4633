/*
 * Immutable state for a matching screen. Every field has a default except avatar, so callers must
 * always supply it.
 */
package app.core

import androidx.compose.ui.graphics.vector.ImageVector

data class MatchingProcessAcceptNextUiState(
    val balance: Int = 0,
    val nameWithAge: UiText = with(ColorResources) { Res.string.nameAgePlaceholder }.toUiText(),
    val interests: List<Interest2> = emptyList(),
    val avatar: String,
    val storyUrl: MediaUrl? = null,
    val storyPreviewUrl: MediaUrl? = null,
    val showStoryPreview: Boolean = true,
    val genderIcon: ImageVector? = null,
    val fakeAcceptPrice: Int? = null,
)
