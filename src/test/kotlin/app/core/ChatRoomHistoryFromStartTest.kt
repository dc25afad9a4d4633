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
 * J51 from the app's start: the user and Nora have exchanged four messages before; opening her
 * room loads that history from the backend and shows every message, each in its own row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRoomHistoryFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun earlierMessagesAllShow() {
        app.start()
        val me = app.account!!
        val nora = app.createAccount("history-nora", "Nora")
        val lines = listOf("Hi Nora" to me, "Hi there" to nora, "How are you?" to me, "Fine, thanks" to nora)
        for ((text, from) in lines) {
            val to = if (from == me) nora else me
            app.server.sendMessage(from.userId, to.userId, """[{"type":"text","text":"$text"}]""")
        }
        val ui = app.openChatRoom(nora, "Nora").ui

        ui.waitUntil(30_000) { lines.all { (text, _) -> ui.shows(text) } }
        assertTrue(lines.all { (text, _) -> ui.texts().any { it.startsWith(text) } })
    }
}
