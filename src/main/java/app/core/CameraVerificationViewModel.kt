/*
 * Drives a camera-verification screen: on creation it loads two example gestures into state, and
 * on Start it checks or requests camera permission before emitting a navigation effect that
 * carries those examples. The screen must send PermissionsReady with a controller before Start, or
 * the permission step only logs an error. Effects go out through a one-shot event channel while
 * the UI observes state; every failure is only logged, so no effect is emitted.
 */
package app.core

import ai.lola.app.feature.locker.ui.verification.navigation.GestureExample
import ai.lola.app.feature.locker.ui.verification.navigation.VerificationArgs
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionsController
import dev.icerock.moko.permissions.camera.CAMERA
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.inject

class CameraVerificationViewModel : BaseViewModel() {
    private val eventChannel = EventChannel<VerificationEffect>()
    val effects = eventChannel.asEventFlow()
    /**
     * Starts with an empty photo list that the init coroutine fills, so a Start that runs before
     * loading finishes navigates with no examples.
     */
    val state = MutableStateFlow(VerificationUiState(VerificationContent(emptyList())))
    private val dataSource by inject<StaticMediaProvider>()
    var permissionsController: PermissionsController? = null

    init {
        launch {
            // Each pick becomes a VerificationPhoto of its media id and display URL, replacing the
            // whole photo list.
            val gestures = dataSource.pickRandomMascots(2)
            state.update { current ->
                current.copy(content = current.content.copy(photos = gestures.map { VerificationPhoto(it.mediaId, it.displayUrl) }))
            }
        }
    }

    fun onEvent(event: ComponentEvent) {
        when (event) {
            // Dismiss needs no permission and is emitted at once.
            ComponentEvent.Dismiss -> eventChannel.setValue(VerificationEffect.Dismiss)
            ComponentEvent.Start -> {
                launch {
                    logger.d { "Starting verification, checking camera permissions..." }
                    // The action runs only if camera permission ends up granted.
                    executeActionWithPermission {
                        logger.d { "Camera permissions granted, navigating to camera" }
                        // Read the state at the time the action runs
                        val currentState = state.value
                        val photos = currentState.content.photos
                        // Each stored photo becomes a GestureExample with the same id and URL, in
                        // the same order.
                        val params = VerificationArgs(photos.map { GestureExample(it.mediaId, it.url) })
                        eventChannel.setValue(VerificationEffect.NavigateToCamera(params))
                    }
                }
            }

            is ComponentEvent.PermissionsReady -> {
                // Replaced on each PermissionsReady, so the latest controller wins.
                this.permissionsController = event.controller
            }
        }
    }

    /**
     * Helper function to check and request camera permission before executing an action.
     */
    private suspend fun executeActionWithPermission(action: suspend () -> Unit) {
        // Copied into a local so the null check holds for the rest of this suspend call, which a
        // mutable property would not allow.
        val controller = permissionsController
        if (controller == null) {
            logger.e { "PermissionsController is null, cannot request permissions" }
            showError("Camera permissions not available")
            return
        }

        try {
            // Check if permission is already granted
            val isGranted = controller.isPermissionGranted(Permission.CAMERA)
            if (isGranted) {
                logger.d { "Camera permission already granted, executing action" }
                action()
            } else {
                // Request permission
                logger.d { "Requesting camera permission..." }
                // Suspends until the request resolves; the grant is then read again below.
                controller.providePermission(Permission.CAMERA)

                // Check again after request
                val isGrantedAfterRequest = controller.isPermissionGranted(Permission.CAMERA)
                if (isGrantedAfterRequest) {
                    logger.d { "Camera permission granted after request, executing action" }
                    action()
                } else {
                    logger.w { "Camera permission denied by user" }
                    showError("Camera permission is required to use this feature")
                }
            }
        } catch (e: Exception) {
            // Errors from either check or the request end here, with no navigation.
            logger.e(e) { "Error requesting camera permission" }
            showError("Failed to request camera permission: ${e.message}")
        }
    }

    /**
     * Logs an error message.
     */
    private fun showError(message: String) {
        // Only logs; nothing reaches the UI state or effects.
        logger.e { "Error: $message" }
    }
}
