package ai.lola.app.service.notification

import ai.lola.app.testing.LolaAppHarness
import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import app.core.Screen
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J06: tapping a posted push hands its data to MainActivity (extra_from_notification), and the
 * app routes to the screen the push names in deeplink_screen: the call history here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushClickRoutingTest {
    private val h = LolaAppHarness()

    @After
    fun stop() = h.stop()

    @Test
    fun tappingAPushOpensTheScreenItNames() {
        h.start()
        shadowOf(h.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("google.message_id", "push-2")
            putString("type", "missed_call")
            putString("title", "Missed call")
            putString("body", "Nora called you")
            putString("deeplink_screen", "videoChatHistory")
        }))
        val notifications = h.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        h.waitUntil { shadowOf(notifications).allNotifications.isNotEmpty() }

        // The user opens the app, then taps the notification: its content intent reaches the
        // running MainActivity (single top).
        val activity = h.launchMain()
        activity.newIntent(shadowOf(shadowOf(notifications).allNotifications.single().contentIntent).savedIntent)

        h.waitUntil { h.navigation.state.value == Screen.AppScreen.CallHistory }
    }
}
