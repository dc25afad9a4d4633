package app.core

import com.arkivanov.decompose.ComponentContext
import dev.icerock.moko.permissions.PermissionsController
import kotlinx.coroutines.flow.StateFlow

/**
 * The locker's verification camera step: the step's own state and the camera preview's state.
 */
abstract class PermissionsComponent(componentContext: ComponentContext) : ComponentBase(componentContext) {
    abstract val primaryState: StateFlow<LockerVerificationCameraStepUiState>

    abstract val secondaryState: StateFlow<CameraUIState>

    /**
     * The controller is supplied after construction rather than through the constructor.
     */
    abstract fun attachController(controller: PermissionsController)

    abstract fun handleEvent(event: LockerVerificationCameraStepEvent)

    abstract fun handleAction(action: CameraUiEvent)
}
