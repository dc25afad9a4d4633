package ai.lola.app.feature.coinshop.data.impl

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.signUp
import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import app.core.NotificationScheduler
import app.core.PersonalProfileRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J08: the special-offer push the app schedules runs as WorkManager work (SpecialOfferWorker) and,
 * for a signed-in user whose role may buy coins, posts the "limited time offer" notification that
 * opens the coin shop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpecialOfferWorkerTest {
    private val h = LolaAppHarness()

    @After
    fun stop() = h.stop()

    @Test
    fun scheduledOfferPushIsPostedByTheWorker() {
        h.start()
        shadowOf(h.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A registered paying user (no streamer account status).
        h.signUp("offer@example.com", streamer = false)
        runBlocking { h.koin.get<PersonalProfileRepository>().refreshProfile() }

        h.koin.get<NotificationScheduler>().scheduleNotification("-50% on coins", 0, "special_offer_push")

        val notifications = h.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        h.waitUntil { shadowOf(notifications).allNotifications.isNotEmpty() }
        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals("🤑 LIMITED TIME OFFER", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("-50% on coins", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
    }
}
