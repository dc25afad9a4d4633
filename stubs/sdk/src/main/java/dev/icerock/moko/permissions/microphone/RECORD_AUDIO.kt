// Stand-in for moko permissions-microphone (dev.icerock.moko:permissions-microphone), which Maven Central
// does not serve for Android: the permission and the Android permissions it stands for.
package dev.icerock.moko.permissions.microphone

import android.content.Context
import android.os.Build
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionDelegate
import dev.icerock.moko.permissions.PermissionState

val Permission.Companion.RECORD_AUDIO: Permission get() = RecordAudioPermission

internal object RecordAudioPermission : Permission {
    override val delegate: PermissionDelegate = object : PermissionDelegate {
        override fun getPermissionStateOverride(applicationContext: Context): PermissionState? = null

        override fun getPlatformPermission(): List<String> =
            listOf(android.Manifest.permission.RECORD_AUDIO)
    }
}
