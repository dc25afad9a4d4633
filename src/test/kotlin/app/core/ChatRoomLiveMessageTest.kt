package app.core

import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J51 from the app's start: with Nora's room open, a message she sends reaches the app as the
 * socket's message_received and shows in the room without reopening it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRoomLiveMessageTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun messageFromOtherUserShowsInOpenRoom() {
        app.start()
        val me = app.account!!
        val nora = app.createAccount("live-nora", "Nora")
        app.server.sendMessage(me.userId, nora.userId, """[{"type":"text","text":"Hi Nora"}]""")
        val ui = app.openChatRoom(nora, "Nora").ui
        ui.waitUntil(30_000) { ui.shows("Hi Nora") }

        app.server.sendMessage(nora.userId, me.userId, """[{"type":"text","text":"Are you there?"}]""")

        ui.waitUntil(30_000) { ui.shows("Are you there?") }
        assertTrue(ui.texts().any { it.startsWith("Are you there?") })
    }
}
