package ai.lola.app.feature.coinshop.data.impl

import ai.lola.app.background.StartedApp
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
    private val started = StartedApp()

    @After
    fun stop() = started.stop()

    @Test
    fun scheduledOfferPushIsPostedByTheWorker() {
        started.start()
        shadowOf(started.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A regular (paying) user: no streamer account status.
        started.server.setAccountStatus(started.signUp("offer@example.com"), null)
        runBlocking { started.koin.get<PersonalProfileRepository>().refreshProfile() }

        started.koin.get<NotificationScheduler>().scheduleNotification("-50% on coins", 0, "special_offer_push")

        val notifications = started.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        StartedApp.waitFor { shadowOf(notifications).allNotifications.isNotEmpty() }
        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals("🤑 LIMITED TIME OFFER", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("-50% on coins", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
    }
}
