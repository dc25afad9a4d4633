/*
 * Emits Unit into a flow whenever the external media store reports an image whose file path looks
 * like a screenshot. screenshotFlow builds a channel flow holding one content observer that runs
 * on the main looper. It hands two lambdas to ActivityTracker.activityLifecycle: one attaches the
 * observer to a given activity's content resolver and remembers that activity, and the other
 * detaches it and forgets the activity. On each change the observer skips a repeat of the last
 * uri, looks up the row's file path through the remembered activity, and sends when the path
 * matches.
 */
package app.core

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Detects media store screenshot insertions.
 **/
object ScreenshotDetector {
    /**
     * Before Q this yields null, so isScreenshot falls back to the literal "screenshot" match
     * alone.
     */
    private fun getScreenshotsDirName(): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_SCREENSHOTS,
            ).name
        } else {
            null
        }
    }

    private fun Activity.isReadPermissionGranted(): Boolean {
        return checkSelfPermission(
            Manifest.permission.READ_EXTERNAL_STORAGE,
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun Activity.isScreenshot(uri: Uri): Boolean {
        val imagePath =
            queryImagePath(uri) ?: return false

        // The literal match ignores case. The screenshots directory name is also checked, but
        // only on Q and later.
        return (
            imagePath.contains("screenshot", ignoreCase = true) || (
                getScreenshotsDirName()
                    ?.let { imagePath.contains(it, ignoreCase = true) }
                ) == true
            )
    }

    // Any failure while querying yields null
    private fun Activity.queryImagePath(uri: Uri): String? {
        return runCatching {
            contentResolver.query(
                uri,
                arrayOf(MediaStore.Images.Media.DATA),
                null,
                null,
                null,
            )?.use {
                // The result of moveToFirst is ignored, so on an empty cursor getString throws and
                // runCatching turns that into null.
                it.moveToFirst()
                it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
            } ?: error("Failed to query MediaStore for $uri")
        }.getOrNull()
    }

    fun screenshotFlow(): Flow<Unit> {
        return channelFlow {
            var storedUri: Uri? = null
            var storedActivity: Activity? = null
            val handler = Handler(Looper.getMainLooper())
            val observer = object : ContentObserver(handler) {
                override fun onChange(selfChange: Boolean, uri: Uri?) {
                    // Only back-to-back repeats are dropped: for uris a, a, b, a the second a is
                    // skipped but the last a is checked again.
                    if (uri == storedUri) {
                        return
                    }
                    storedUri = uri
                    // storedActivity becomes null in unregister, so changes that arrive after it
                    // send nothing.
                    if (uri != null && storedActivity?.isScreenshot(uri) == true) {
                        // trySend does not suspend, and its result is ignored, so an event the
                        // channel cannot accept is dropped.
                        trySend(Unit)
                    }
                }
            }
            // storedActivity is set before the permission check, so it stays set even when
            // StoragePermissionException is thrown and nothing is registered.
            val register = { activity: Activity ->
                storedActivity = activity
                if (!activity.isReadPermissionGranted()) throw StoragePermissionException()
                activity.contentResolver.registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    true,
                    observer,
                )
            }
            val unregister = { activity: Activity ->
                activity.contentResolver.unregisterContentObserver(observer)
                storedActivity = null
            }
            ActivityTracker.activityLifecycle(register, unregister)
        }
    }
}
