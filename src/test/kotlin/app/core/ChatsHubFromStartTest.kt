package app.core

import ai.lola.app.feature.main.ui.MainComponentBase.MainChild
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.signUp
import android.app.Application
import org.junit.After
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J49 from the app's start: the signed-up user wrote to Nora and she answered. The user opens the
 * Chats tab from the bottom bar; the list shows Nora's chat with her last message, and tapping it
 * opens her chat room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatsHubFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun chatWithNoraIsListedAndOpens() {
        app.start()
        val me = app.account!!
        app.signUp("${me.userId}@example.com", streamer = false)
        val nora = app.createAccount("hub-nora", "Nora")
        app.server.sendMessage(me.userId, nora.userId, """[{"type":"text","text":"Hi Nora"}]""")
        app.server.sendMessage(nora.userId, me.userId, """[{"type":"text","text":"Hi, nice to meet you"}]""")
        val room = app.launchToHome()
        val ui = room.ui

        ui.click(ui.text(Res.string.tab_chats))
        ui.waitUntil { app.navigation.state.value == Screen.AppScreen.ChatsHub }
        ui.waitUntil(30_000) { ui.shows("Nora") && ui.texts().any { it.startsWith("Hi, nice to meet you") } }
        ui.click("Nora")
        ui.waitUntil { room.main.mainChild() is MainChild.ChatRoomChild }
        assertEquals(nora.userId, (app.navigation.state.value as Screen.AppScreen.ChatRoom).userId)
    }

    /** A closed spam folder leaves no chat pager running in the application's scope. */
    @Test
    fun closedSpamFolderKeepsNoPager() {
        app.start()
        val room = app.launchToHome()
        val appScope = app.koin.get<AppContainer>().scope.coroutineContext.job
        fun openAndClose() {
            app.navigation.sendRequest(NavigationRequest(listOf(Screen.AppScreen.SpamFolder to null)))
            room.ui.waitUntil { room.main.mainChild() is MainChild.CameraChild }
            room.ui.settle()
            room.ui.pressBack()
            room.ui.waitUntil { room.main.mainChild() is MainChild.TabsChild }
            room.ui.settle()
        }
        openAndClose()
        val running = appScope.children.count()
        repeat(2) { openAndClose() }
        room.ui.waitUntil { appScope.children.count() <= running }
    }
}
