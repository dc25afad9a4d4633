/*
 * Wraps a moko PermissionsController with checks and requests for camera, microphone, gallery and
 * remote notifications. Each suspend check catches any exception and reports false, so callers get
 * a plain Boolean instead of an error. The request functions ask only for permissions not yet
 * granted, and let the controller's exceptions, such as DeniedAlwaysException, reach the caller.
 * Every function takes the controller as an argument, so the object holds no state of its own.
 */
package app.core

import dev.icerock.moko.permissions.DeniedAlwaysException
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionState
import dev.icerock.moko.permissions.PermissionsController
import dev.icerock.moko.permissions.camera.CAMERA
import dev.icerock.moko.permissions.gallery.GALLERY
import dev.icerock.moko.permissions.microphone.RECORD_AUDIO
import dev.icerock.moko.permissions.notifications.REMOTE_NOTIFICATION

object PermissionChecker {

    /**
     * Both permissions are queried even when the camera is not granted, and the result is true
     * only when both report granted.
     */
    suspend fun isCameraAndMicrophoneGranted(controller: PermissionsController): Boolean {
        return try {
            val cameraGranted = controller.isPermissionGranted(Permission.CAMERA)
            val micGranted = controller.isPermissionGranted(Permission.RECORD_AUDIO)
            cameraGranted && micGranted
        } catch (e: Exception) {
            false
        }
    }

    suspend fun isGalleryGranted(controller: PermissionsController): Boolean {
        return try {
            controller.isPermissionGranted(Permission.GALLERY)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A failed state lookup yields false, the same answer as for a permission that can still be
     * requested.
     */
    suspend fun isCameraPermanentlyDenied(controller: PermissionsController): Boolean {
        return try {
            controller.getPermissionState(Permission.CAMERA) == PermissionState.DeniedAlways
        } catch (e: Exception) {
            false
        }
    }

    suspend fun isGalleryPermanentlyDenied(controller: PermissionsController): Boolean {
        return try {
            controller.getPermissionState(Permission.GALLERY) == PermissionState.DeniedAlways
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The rule applied depends on the feature flag and the account role both allowing mic and
     * video to be non-blocking. For example, camera Granted with microphone Denied gives false
     * when that is off and true when it is on. NotDetermined on either permission gives false in
     * both modes.
     */
    suspend fun isAudioVideoGranted(controller: PermissionsController, accountRole: AccountRole): Boolean {
        val micAndVideoNotBlocking = FeatureFlags.micAndVideo().isEnabled &&
            AccountRole.hasPermission(accountRole, Permission2.MicAndVideoPermissionNotBlocksApp)
        val permissions = listOf(Permission.CAMERA, Permission.RECORD_AUDIO)
        return try {
            if (micAndVideoNotBlocking) {
                // Any decided state is enough when missing mic/video access doesn't block the app
                permissions.all {
                    controller.getPermissionState(it) != PermissionState.NotDetermined
                }
            } else {
                permissions.all {
                    controller.getPermissionState(it) == PermissionState.Granted
                }
            }
        } catch (e: Exception) {
            false
        }
    }

    suspend fun isRemoteNotificationGranted(controller: PermissionsController): Boolean {
        return try {
            controller.isPermissionGranted(Permission.REMOTE_NOTIFICATION)
        } catch (e: Exception) {
            false
        }
    }

    fun isNotificationSettingsAvailable(): Boolean {
        return isSettingsAvailable()
    }

    fun openAppSettings(controller: PermissionsController, onComplete: () -> Unit) {
        openSettings(controller, onComplete)
    }

    @Throws(DeniedAlwaysException::class)
    suspend fun requestCameraAndMicrophone(controller: PermissionsController) {
        // The camera is requested first, so if that request throws, the microphone request is
        // never made.
        if (!controller.isPermissionGranted(Permission.CAMERA)) {
            controller.providePermission(Permission.CAMERA)
        }

        if (!controller.isPermissionGranted(Permission.RECORD_AUDIO)) {
            controller.providePermission(Permission.RECORD_AUDIO)
        }
    }

    @Throws(DeniedAlwaysException::class)
    suspend fun requestGalleryPermission(controller: PermissionsController) {
        if (!controller.isPermissionGranted(Permission.GALLERY)) {
            controller.providePermission(Permission.GALLERY)
        }
    }

    @Throws(DeniedAlwaysException::class)
    suspend fun requestRemoteNotificationPermission(controller: PermissionsController) {
        // Only an ungranted permission goes through providePermission, and a granted one returns
        // without any request call.
        if (!controller.isPermissionGranted(Permission.REMOTE_NOTIFICATION)) {
            controller.providePermission(Permission.REMOTE_NOTIFICATION)
        }
    }
}
