package ai.lola.app.service.notification

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.signInOnStartScreen
import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonParser
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * J70: at its start the app gets this device's FCM token, keeps it for the device info and
 * subscribes to its default topics; once the user signs in, the token reaches the backend with
 * the device info. FCM's part (the token, the topic subscriptions) is a Robolectric shadow of
 * FirebaseMessaging in this file; the app's code is unchanged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [FcmServerMessaging::class],
    instrumentedPackages = ["com.google.firebase.messaging"],
)
class PushTokenAndTopicsTest {
    private val h = LolaAppHarness()

    @After
    fun stop() = h.stop()

    @Test
    fun theTokenReachesTheBackendAndTheDefaultTopicsAreSubscribed() {
        h.start(signedIn = false)
        h.waitUntil(30_000) { FcmServerMessaging.topics.containsAll(listOf("general", "app_updates")) }

        val (ui, userId) = h.signInOnStartScreen()

        ui.waitUntil { h.server.deviceInfoOf(userId)?.contains(FcmServerMessaging.TOKEN) == true }
        val sent = JsonParser.parseString(h.server.deviceInfoOf(userId)).asJsonObject
        assertEquals(FcmServerMessaging.TOKEN, sent["pushToken"].asString)
    }
}

/** FCM's servers: a registration token for this device, and the topics it was subscribed to. */
@Implements(FirebaseMessaging::class)
class FcmServerMessaging {
    companion object {
        const val TOKEN = "fcm-token-d41d8cd98f00b204e9800998ecf8427e"
        val topics = CopyOnWriteArrayList<String>()
    }

    @Implementation
    fun getToken(): Task<String> = Tasks.forResult(TOKEN)

    @Implementation
    fun subscribeToTopic(topic: String): Task<Void> {
        topics += topic
        return Tasks.forResult(null)
    }
}
