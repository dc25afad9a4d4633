package app.core

import ai.lola.app.feature.main.ui.MainComponentBase.MainChild
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.appToken
import ai.lola.app.testing.signUp
import android.app.Application
import kotlinx.serialization.json.jsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J50 from the app's start: Nora, whom the user never wrote to, writes first, so her chat waits in
 * the chat requests. The user opens the requests, opens her chat and ignores it: the backend takes
 * it out of the request folder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRequestsFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun requestFromNoraIsShownAndIgnored() {
        app.start()
        app.signUp("${app.account!!.userId}@example.com", streamer = true)
        val nora = app.createAccount("request-nora", "Nora")
        app.server.sendMessage(nora.userId, app.account!!.userId, """[{"type":"text","text":"Hi, it's Nora"}]""")
        val room = app.launchToHome()
        val ui = room.ui

        app.navigation.sendRequest(NavigationEvent3(listOf(Screen.AppScreen.ChatRequests to null)))
        ui.waitFor("Hi, it's Nora")
        ui.click("Nora")
        ui.waitUntil { room.main.mainChild() is MainChild.ChatRoomChild }
        ui.click(ui.text(IconResources3.lazyIgnore.value))
        ui.click(ui.text(Res.string.ignore_chat_confirm))

        fun chats(requestFolder: Boolean) =
            app.call("GET", "chat/list?isRequestFolder=$requestFolder", app.appToken())["data"]!!.jsonArray.size
        ui.waitUntil(30_000) { chats(requestFolder = true) == 0 }
        assertEquals(1, chats(requestFolder = false))
    }
}
