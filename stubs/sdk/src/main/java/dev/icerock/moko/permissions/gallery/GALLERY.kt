// Stand-in for moko permissions-gallery (dev.icerock.moko:permissions-gallery), which Maven Central
// does not serve for Android: the permission and the Android permissions it stands for.
package dev.icerock.moko.permissions.gallery

import android.content.Context
import android.os.Build
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionDelegate
import dev.icerock.moko.permissions.PermissionState

val Permission.Companion.GALLERY: Permission get() = GalleryPermission

internal object GalleryPermission : Permission {
    override val delegate: PermissionDelegate = object : PermissionDelegate {
        override fun getPermissionStateOverride(applicationContext: Context): PermissionState? = null

        override fun getPlatformPermission(): List<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                listOf(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
            } else {
                listOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            }
    }
}
