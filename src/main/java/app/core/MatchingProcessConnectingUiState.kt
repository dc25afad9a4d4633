/*
 * Immutable state for the connecting step of a matching call; callers change it through data-class
 * copy().
 */
package app.core

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Only avatar lacks a default and must always be passed.
 */
data class MatchingProcessConnectingUiState(
    val channel: String = "lola_call_channel",

    val balance: Int = 0,
    val nameWithAge: UiText = ofResource(Res.string.common_empty_string),
    val avatar: String,
    val storyUrl: MediaUrl? = null,
    val storyPreviewUrl: MediaUrl? = null,
    val showStoryPreview: Boolean = true,
    val genderIcon: ImageVector? = null,
    val connectingPhase: ConnectingPhase = ConnectingPhase.Connecting.INSTANCE
)
