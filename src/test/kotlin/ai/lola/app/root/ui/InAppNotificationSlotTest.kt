package ai.lola.app.root.ui

import ai.lola.app.service.notification.FCMService
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import android.app.Application
import android.os.Bundle
import app.core.Res
import app.core.Screen
import app.core.instant_chat
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J18: a push that arrives while the app is open on Home shows as a card in the root's in-app
 * notification slot, over the screens; tapping the card opens the chat with the user it names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppNotificationSlotTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun foregroundPushShowsACardThatOpensTheChat() {
        app.start()
        val nora = app.createAccount("device-nora", "Nora")
        val ui = app.launchToHome()

        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("google.message_id", "push-online")
            putString("type", "back_online")
            putString("body", "Nora")
            putString("emitterId", nora.userId)
        }))

        val card = ui.text(Res.string.instant_chat)
        ui.waitFor(card)
        ui.click(card)

        ui.waitUntil { app.navigation.state.value is Screen.AppScreen.ChatRoom }
        assertEquals(nora.userId, (app.navigation.state.value as Screen.AppScreen.ChatRoom).userId)
        ui.waitFor("Nora")
    }
}
