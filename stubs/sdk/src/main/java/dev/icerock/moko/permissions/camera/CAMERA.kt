// Stand-in for moko permissions-camera (dev.icerock.moko:permissions-camera), which Maven Central
// does not serve for Android: the permission and the Android permissions it stands for.
package dev.icerock.moko.permissions.camera

import android.content.Context
import android.os.Build
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionDelegate
import dev.icerock.moko.permissions.PermissionState

val Permission.Companion.CAMERA: Permission get() = CameraPermission

internal object CameraPermission : Permission {
    override val delegate: PermissionDelegate = object : PermissionDelegate {
        override fun getPermissionStateOverride(applicationContext: Context): PermissionState? = null

        override fun getPlatformPermission(): List<String> =
            listOf(android.Manifest.permission.CAMERA)
    }
}
