package app.core

import com.arkivanov.decompose.ComponentContext
import dev.icerock.moko.permissions.PermissionsController
import kotlinx.coroutines.flow.StateFlow

/**
 * The star-projected flows leave state value types to each subclass.
 */
abstract class PermissionsComponent(componentContext: ComponentContext) : ComponentBase(componentContext) {
    abstract val primaryState: StateFlow<*>

    abstract val secondaryState: StateFlow<*>

    /**
     * The controller is supplied after construction rather than through the constructor.
     */
    abstract fun attachController(controller: PermissionsController)

    abstract fun handleEvent(event: LockerVerificationCameraStepEvent)

    abstract fun handleAction(action: CameraUiEvent)
}
