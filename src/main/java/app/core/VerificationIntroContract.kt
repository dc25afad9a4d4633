package app.core

import ai.lola.app.feature.locker.ui.verification.navigation.VerificationArgs
import dev.icerock.moko.permissions.PermissionsController

/**
 * Events of the locker verification intro step, sent through [PermissionComponent.handleEvent]
 * to [CameraVerificationViewModel].
 */
sealed interface ComponentEvent {
    data object Start : ComponentEvent
    data object Dismiss : ComponentEvent
    data class PermissionsReady(val controller: PermissionsController) : ComponentEvent
}

/** One-shot effects of [CameraVerificationViewModel], handled by [CameraNavigationComponent]. */
sealed interface VerificationEffect {
    data class NavigateToCamera(val args: VerificationArgs) : VerificationEffect
    data object Dismiss : VerificationEffect
}

/** A gesture sample shown on the intro step. */
data class VerificationPhoto(val mediaId: String, val url: String)

data class VerificationContent(val photos: List<VerificationPhoto>)

data class VerificationUiState(val content: VerificationContent)
