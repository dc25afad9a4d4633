package app.core

import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J51 from the app's start: in Nora's room the user types a text and taps send. It goes out over
 * the app's socket: Nora's side of the backend holds it, and the room shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRoomSendTextFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun typedTextReachesNoraAndShowsInTheRoom() {
        app.start()
        val nora = app.createAccount("send-nora", "Nora")
        val ui = app.openChatRoom(nora, "Nora").ui

        ui.send("Hello Nora")

        val chatId = app.call("GET", "chat/by-users?userIds=${app.account!!.userId}", nora.accessToken)["chatId"]!!.jsonPrimitive.content
        ui.waitUntil(30_000) { "Hello Nora" in app.call("GET", "chat/messages/$chatId", nora.accessToken).toString() }
        ui.waitFor("Hello Nora")
    }
}
