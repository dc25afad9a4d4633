package ai.lola.app.service.notification

import ai.lola.app.testing.LolaAppHarness
import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J05: a push that reaches the app in the background, handed by FCM to the service the manifest
 * gives the messaging intent filter, is posted as a system notification with its title and body.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FcmPushReceiptTest {
    private val h = LolaAppHarness()

    @After
    fun stop() = h.stop()

    @Test
    fun pushInTheBackgroundPostsASystemNotification() {
        h.start()
        shadowOf(h.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The one service that takes FCM's messaging intent, as the manifest declares it.
        val owner = h.app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(h.app.packageName), 0,
        ).single().serviceInfo.name
        assertEquals(FCMService::class.java.name, owner)
        val service = Robolectric.buildService(FCMService::class.java).create().get()

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("google.message_id", "push-1")
            putString("type", "user_activity")
            putString("title", "Nora")
            putString("body", "sent you a message")
        }))

        val notifications = h.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        h.waitUntil { shadowOf(notifications).allNotifications.isNotEmpty() }
        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals("Nora", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("sent you a message", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
    }
}
