/*
 * Calls CallNotificationReceiver.onReceive directly with a decline intent and checks both of its
 * effects. The notification posted under the intent's notification id must be gone. The next
 * started service must be CallActionService, with the same action and the same call and caller
 * ids.
 */
package ai.lola.app.service.notification.receiver

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Incoming-call decline from the notification (J04): the receiver removes the call notification
 * and hands the call to CallActionService, which ends it over the socket.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallNotificationReceiverTest {

    @Test
    fun declineCancelsTheNotificationAndStartsCallActionService() {
        val app = RuntimeEnvironment.getApplication()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posts a notification under id 3000, the same id the intent carries, so that its removal
        // can be seen.
        notifications.notify(
            3000,
            Notification.Builder(app, "calls").setSmallIcon(android.R.drawable.sym_call_incoming).build(),
        )

        CallNotificationReceiver().onReceive(
            app,
            Intent("ai.lola.app.ACTION_DECLINE_CALL")
                .putExtra("extra_call_id", "call-7")
                .putExtra("extra_caller_id", "caller-3")
                .putExtra("extra_notification_id", 3000),
        )

        assertNull(shadowOf(notifications).getNotification(3000))
        // Robolectric records startService calls rather than running them, so the test inspects
        // the recorded intent.
        val started = shadowOf(app).nextStartedService
        assertEquals(CallActionService::class.java.name, started.component?.className)
        assertEquals("ai.lola.app.ACTION_DECLINE_CALL", started.action)
        assertEquals("call-7", started.getStringExtra("extra_call_id"))
        assertEquals("caller-3", started.getStringExtra("extra_caller_id"))
    }
}
