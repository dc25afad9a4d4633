/*
 * Exposes screen-capture events as a Flow of Unit and picks the source by Android version. Below
 * API 34 it returns ScreenshotDetector's flow. From API 34 on it builds a platform
 * ScreenCaptureCallback and passes register and unregister lambdas to ActivityTracker.
 */
package app.core

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class ScreenCaptureFlow {
    @Suppress("ktlint:standard:function-naming")
    fun observeScreenCapture(): Flow<Unit> =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ScreenshotDetector.screenshotFlow()
        } else {
            createChannelFlow()
        }

    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun createChannelFlow(): Flow<Unit> =
        channelFlow {
            val executor = MainThreadExecutor()
            val screenCaptureCallback =
                Activity.ScreenCaptureCallback {
                    // trySend does not suspend, so the callback never blocks its executor, and an
                    // event is dropped if the channel cannot take it.
                    channel.trySend(Unit)
                }

            ActivityTracker.awaitCapture(
                registerCallback = { activity ->
                    activity.registerScreenCaptureCallback(executor, screenCaptureCallback)
                },
                unregisterCallback = { activity ->
                    activity.unregisterScreenCaptureCallback(screenCaptureCallback)
                },
            )
        }
}
