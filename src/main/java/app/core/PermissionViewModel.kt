/*
 * Runs a permission screen for camera, microphone and remote notifications through a moko
 * PermissionsController that the UI hands over later as an event. handleEvent is the entry point.
 * An attached controller or a permission result refreshes uiStateFlow, while every continue or
 * request click goes to reportDeniedPermissions. That method either proceeds, asks for permissions
 * in order, or opens app settings. Navigation actions go out on eventChannel. Until a controller
 * is attached, every permission reads as NotDetermined and not granted, and the request methods
 * return early.
 */
package app.core

import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionState
import dev.icerock.moko.permissions.PermissionsController
import dev.icerock.moko.permissions.camera.CAMERA
import dev.icerock.moko.permissions.microphone.RECORD_AUDIO
import dev.icerock.moko.permissions.notifications.REMOTE_NOTIFICATION
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * args seeds the first UI state, and showPrompt also affects whether camera and microphone are
 * required in checkAllPermissionsGranted.
 */
class PermissionViewModel(
    private val args: ViewArgs,
) : BaseInstance() {
    // Set when the screen attaches its permissions controller
    private var controller: PermissionsController? = null

    /**
     * Analytics is resolved lazily, and every call on it is wrapped in runCatching so a tracking
     * failure cannot break the permission flow.
     */
    private val analytics: NotificationPermissionTracker by inject()
    /**
     * Only its profileLoading value is read, to get the account role.
     */
    private val settingsStore: PersonalProfileRepository = get()
    private val eventChannel = EventChannel<PermissionNavigationAction>()

    val scopeHolder = eventChannel.asVideoItem()

    // Single source of truth for UI state
    val uiStateFlow =
        MutableStateFlow(
            value =
                PermissionsUiState(
                    showNotNow = args.skipCheck,
                    forceRequiredPermissions = args.showPrompt,
                ),
        )

    /**
     * If the controller is still null when the check runs, checkAllPermissionsGranted is false
     * either way: camera and microphone read as not granted, or, when they are skipped,
     * notifications read as NotDetermined.
     */
    init {
        // Start a check based on the runtime state on screen start
        checkPermissionsOnStart()
    }

    private fun checkPermissionsOnStart() {
        // Invalidate UI state based on the initial runtime state
        updateUiState()
        launch {
            if (checkAllPermissionsGranted()) {
                eventChannel.setValue(PermissionNavigationAction.Proceed.INSTANCE)
            }
        }
    }

    /**
     * The NotDetermined fallback makes getDeniedPermissions return empty and makes a pending
     * notification block Proceed.
     */
    private suspend fun getPermissionState(permission: Permission): PermissionState =
        controller?.getPermissionState(permission) ?: PermissionState.NotDetermined

    /**
     * Comparing with true turns the missing-controller null into false.
     */
    private suspend fun isPermissionGranted(permission: Permission): Boolean =
        controller?.isPermissionGranted(permission) == true

    fun handleEvent(event: PermissionEvent) {
        when (event) {
            is PermissionEvent.ControllerAttachedEvent -> {
                // A later attach replaces the controller, and the refresh re-reads all three
                // states through it.
                controller = event.controller
                updateUiState()
            }

            is PermissionEvent.CameraPermissionResult,
            is PermissionEvent.MicrophonePermissionResult,
            is PermissionEvent.NotificationPermissionResult,
            -> {
                updateUiState()
            }

            is PermissionEvent.ContinueClick,
            is PermissionEvent.RequestCameraPermission,
            is PermissionEvent.RequestMicrophonePermission,
            PermissionEvent.RequestNotificationPermission.INSTANCE,
            -> {
                // All four clicks share this path, so the kind of request in the event does not
                // choose which permission is asked for.
                reportDeniedPermissions()
            }

            PermissionEvent.NotNow.INSTANCE -> launch { eventChannel.setValue(PermissionNavigationAction.Back.INSTANCE) }
        }
    }

    /**
     * Does nothing when no controller is attached.
     */
    private fun openAppSettings() {
        launch {
            controller?.openAppSettings()
        }
    }

    /**
     * Only Denied and DeniedAlways count. NotDetermined and granted states are left out, and
     * notifications are never checked here.
     */
    private suspend fun getDeniedPermissions(): List<Permission> =
        buildList {
            val permissionsState = getPermissionState(Permission.CAMERA)
            if (permissionsState == PermissionState.DeniedAlways || permissionsState == PermissionState.Denied) {
                add(Permission.CAMERA)
            }

            val microphoneState = getPermissionState(Permission.RECORD_AUDIO)
            if (microphoneState == PermissionState.DeniedAlways || microphoneState == PermissionState.Denied) {
                add(Permission.RECORD_AUDIO)
            }
        }

    /**
     * Returns the Job so awaitPermissionRequests can join it. The early check skips the prompt and
     * the analytics when access is already granted. A refusal can surface as an exception from
     * providePermission, which the catch reports as denied.
     */
    private fun requestCameraPermission() =
        launch {
            val controller = controller ?: return@launch
            try {
                if (controller.isPermissionGranted(Permission.CAMERA)) {
                    handleEvent(PermissionEvent.CameraPermissionResult(true))
                    return@launch
                }
                controller.providePermission(Permission.CAMERA)
                val granted = controller.isPermissionGranted(Permission.CAMERA)
                runCatching { analytics.trackPermissionResultWithType("camera", if (granted) "granted" else "denied") }
                handleEvent(PermissionEvent.CameraPermissionResult(granted))
            } catch (e: Exception) {
                runCatching { analytics.trackPermissionResultWithType("camera", "denied") }
                handleEvent(PermissionEvent.CameraPermissionResult(false))
            }
        }

    /**
     * Same flow as the camera request, applied to RECORD_AUDIO with the "microphone" analytics
     * type.
     */
    private fun requestMicrophonePermission() =
        launch {
            val controller = controller ?: return@launch
            try {
                if (controller.isPermissionGranted(Permission.RECORD_AUDIO)) {
                    handleEvent(PermissionEvent.MicrophonePermissionResult(true))
                    return@launch
                }

                controller.providePermission(Permission.RECORD_AUDIO)
                val granted = controller.isPermissionGranted(Permission.RECORD_AUDIO)
                runCatching { analytics.trackPermissionResultWithType("microphone", if (granted) "granted" else "denied") }
                handleEvent(PermissionEvent.MicrophonePermissionResult(granted))
            } catch (e: Exception) {
                runCatching { analytics.trackPermissionResultWithType("microphone", "denied") }
                handleEvent(PermissionEvent.MicrophonePermissionResult(false))
            }
        }

    private fun requestNotificationPermission() =
        launch {
            val controller = controller ?: return@launch
            try {
                if (controller.isPermissionGranted(Permission.REMOTE_NOTIFICATION)) {
                    handleEvent(PermissionEvent.NotificationPermissionResult(true))
                    return@launch
                }

                // The request is tracked only after providePermission returns normally; on an
                // exception, only a "denied" result is recorded.
                controller.providePermission(Permission.REMOTE_NOTIFICATION)
                runCatching { analytics.trackPermissionRequest("permissions") }
                val granted = controller.isPermissionGranted(Permission.REMOTE_NOTIFICATION)
                runCatching { analytics.trackPermissionResult(if (granted) "granted" else "denied") }
                handleEvent(PermissionEvent.NotificationPermissionResult(granted))
            } catch (e: Exception) {
                runCatching { analytics.trackPermissionResult("denied") }
                handleEvent(PermissionEvent.NotificationPermissionResult(false))
            }
        }

    /**
     * The joins run the requests one after another, camera then microphone, and notifications only
     * when the flag is on.
     */
    private fun awaitPermissionRequests() {
        launch {
            controller ?: return@launch
            requestCameraPermission().join()
            requestMicrophonePermission().join()

            if (FeatureFlags.permissionsFlag.isEnabled()) {
                requestNotificationPermission().join()
            }
        }
    }

    /**
     * Decision order: proceed if all are granted; else ask if nothing is denied yet; else record
     * each denied permission and open settings. Example: camera Denied and microphone
     * NotDetermined gives denied = [CAMERA], so one "camera" click is tracked and settings open.
     */
    fun reportDeniedPermissions() {
        launch {
            // If everything is granted, navigate immediately
            if (checkAllPermissionsGranted()) {
                eventChannel.setValue(PermissionNavigationAction.Proceed.INSTANCE)
                return@launch
            }
            // Logs the camera state at error level on every pass that does not proceed.
            logger.e { " getPermissionState(Permission.CAMERA) = ${getPermissionState(Permission.CAMERA)}" }
            // If nothing has been denied yet, request the permissions first
            val denied = getDeniedPermissions()
            if (denied.isEmpty()) {
                awaitPermissionRequests()
                return@launch
            }
            // Only camera and microphone can be in the list, so anything other than camera is
            // named "microphone".
            denied.forEach { permission ->
                val name = if (permission == Permission.CAMERA) "camera" else "microphone"
                runCatching { analytics.trackOpenSettingsClick(name) }
            }
            openAppSettings()
        }
    }

    /**
     * Grant flags are written first, Proceed may be sent, and then the button title is set in a
     * second update.
     */
    private fun updateUiState() {
        launch {
            uiStateFlow.update {
                it.copy(
                    cameraPermissionGranted = isPermissionGranted(Permission.CAMERA),
                    microphonePermissionGranted = isPermissionGranted(Permission.RECORD_AUDIO),
                    notificationPermissionGranted = isPermissionGranted(Permission.REMOTE_NOTIFICATION),
                )
            }

            // Proceed when all permissions are granted
            if (checkAllPermissionsGranted()) {
                eventChannel.setValue(PermissionNavigationAction.Proceed.INSTANCE)
            }

            // Update button text based on current state
            uiStateFlow.update {
                // continueButtonUiState must already be a ButtonUiState.Text, or this cast throws.
                it.copy(
                    continueButtonUiState =
                        (it.continueButtonUiState as ButtonUiState.Text).copy(
                            title =
                                when {
                                    // Any camera or microphone denial switches the title to the
                                    // denied-permissions text.
                                    getDeniedPermissions().isNotEmpty() -> Res.string.deniedPermissionsTitle.ofResource()
                                    else -> Res.string.continueButtonTitle.ofResource()
                                },
                        ),
                )
            }
        }
    }

    /**
     * Example: flag on, role allows MicAndVideoPermissionNotBlocksApp, and showPrompt false. Then
     * camera and microphone are skipped, camState is true, and the result hangs only on whether
     * the notification state is still NotDetermined.
     */
    private suspend fun checkAllPermissionsGranted(): Boolean {
        val accountRole =
            settingsStore.profileLoading.value.getOrNull()?.role ?: AccountRole.MatchMode.White

        val permissionsFlag = FeatureFlags.permissionsFlag

        val manageMicAndVideo =
            permissionsFlag.isEnabled() &&
                AccountRole.hasPermission(accountRole, Permission2.MicAndVideoPermissionNotBlocksApp) &&
                !args.showPrompt

        val camPermissions =
            if (manageMicAndVideo) {
                // all over an empty list is true, so skipped permissions never block.
                emptyList()
            } else {
                listOf(Permission.CAMERA, Permission.RECORD_AUDIO)
            }

        val camState = camPermissions.all { isPermissionGranted(it) }

        val notificationPermissions =
            if (permissionsFlag.isEnabled()) {
                listOf(Permission.REMOTE_NOTIFICATION)
            } else {
                emptyList()
            }

        // If at least one pending notification request exists - await for user reaction before proceed
        for (permission in notificationPermissions) {
            // Denied or DeniedAlways counts as answered, so only an unasked notification
            // permission holds back Proceed.
            if (getPermissionState(permission) == PermissionState.NotDetermined) {
                return false
            }
        }

        return camState
    }

    /**
     * Plain holder for the two flags passed to the view model at construction.
     */
    class ViewArgs(
        val showPrompt: Boolean,
        val skipCheck: Boolean,
    )
}
