package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Client switches the UI reads while composing. [DisableSwipeNavigation] turns off swiping between
 * tabs (the bottom bar is then lower); swiping is on unless a host provides other flags.
 * [isVideoPreviewEnabled] makes the media viewer play videos in the preview widget instead of the
 * full player.
 */
data class UiFeatureFlags(
    val DisableSwipeNavigation: Boolean = false,
    val isVideoPreviewEnabled: Boolean = false,
)

val LocalUiFeatureFlags = staticCompositionLocalOf { UiFeatureFlags() }

/** The feature flags in effect for this composition. */
@Composable
fun featureFlags(): UiFeatureFlags = LocalUiFeatureFlags.current
