package app.core

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.signUp
import android.app.Application
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J49's filter row from the app's start, through its gate ViewUseChatFilters. The user wrote to
 * Nora and Mia; only Nora answered, so only her chat has an unread message. A signed-up account
 * (its role holds the permission) opens the Chats tab, sees both chats and the filter row, picks
 * Unread, and the list keeps Nora's chat only. The row labels its Following filter "Following".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatHubFiltersFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun unreadFilterKeepsOnlyTheChatWithAnUnreadMessage() {
        app.start()
        val me = app.account!!
        app.signUp("${me.userId}@example.com", streamer = false)
        val nora = app.createAccount("filters-nora", "Nora")
        val mia = app.createAccount("filters-mia", "Mia")
        app.server.sendMessage(me.userId, mia.userId, """[{"type":"text","text":"Hi Mia"}]""")
        app.server.sendMessage(me.userId, nora.userId, """[{"type":"text","text":"Hi Nora"}]""")
        app.server.sendMessage(nora.userId, me.userId, """[{"type":"text","text":"Hi, nice to meet you"}]""")
        val ui = app.launchToHome().ui

        ui.click(ui.text(Res.string.tab_chats))
        ui.waitUntil { app.navigation.state.value == Screen.AppScreen.ChatsHub }
        ui.waitUntil(30_000) { ui.shows("Nora") && ui.shows("Mia") && ui.shows(ui.text(Res.string.all_filter)) }
        ui.click(ui.text(Res.string.unread))
        ui.waitUntil(30_000) { ui.shows("Nora") && !ui.shows("Mia") }
    }

    @Test
    fun followingFilterIsLabelledFollowing() {
        app.start()
        app.signUp("${app.account!!.userId}@example.com", streamer = false)
        val ui = app.launchToHome().ui

        ui.click(ui.text(Res.string.tab_chats))
        ui.waitUntil(30_000) { ui.shows(ui.text(Res.string.all_filter)) }
        assertTrue(ui.texts().toString(), ui.text(Res.string.following) in ui.texts())
    }
}
