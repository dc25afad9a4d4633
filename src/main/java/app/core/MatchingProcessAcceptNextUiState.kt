package app.core

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Only avatar lacks a default, so every construction must supply it.
 */
data class MatchingProcessAcceptNextUiState(
    val balance: Int = 0,
    val nameWithAge: UiText = StringKeys.self.USER_NAME_AGE.get().toUiText(),
    val interests: List<InterestUi> = emptyList(),
    val avatar: String,
    val storyUrl: MediaUrl? = null,
    val storyPreviewUrl: MediaUrl? = null,
    val showStoryPreview: Boolean = true,
    val genderIcon: ImageVector? = null,
    val fakeAcceptPrice: Int? = null,
)
