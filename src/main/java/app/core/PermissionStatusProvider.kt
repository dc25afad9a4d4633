package app.core

import android.content.Context

/**
 * Reads whether the user currently lets this app post notifications.
 */
class PermissionStatusProvider(private val context: Context) {
    fun isPermissionGranted(): Boolean = PermissionUtils.isGranted(context)
}
