package app.core

import ai.lola.app.feature.main.ui.MainComponentBase.MainChild
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.UiDriver
import ai.lola.app.testing.appToken
import ai.lola.app.testing.signUp
import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.jsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J50 from the app's start, with Remote Config's request folder on: Nora, whom the user never
 * wrote to, writes first, so her chat waits in the chat requests; the user's own chat with Ezra is
 * not a request. The hub lists Ezra only and its top bar shows the requests icon; the requests list
 * Nora only. The user opens her chat and ignores it: the backend takes it out of the request folder,
 * and so does the requests list the user comes back to.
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
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("enable_request_folder" to true))
        app.waitUntil { defaults.isComplete }
        app.signUp("${app.account!!.userId}@example.com", streamer = true)
        val nora = app.createAccount("request-nora", "Nora")
        val ezra = app.createAccount("request-ezra", "Ezra")
        app.server.sendMessage(app.account!!.userId, ezra.userId, """[{"type":"text","text":"Hi Ezra"}]""")
        app.server.sendMessage(nora.userId, app.account!!.userId, """[{"type":"text","text":"Hi, it's Nora"}]""")
        val room = app.launchToHome()
        val ui = room.ui

        ui.click(ui.text(Res.string.tab_chats))
        // The streamer's top bar: the requests icon, left of the auto replies icon.
        ui.waitUntil(30_000) { ui.shows("Hi Ezra") && topBarIcons(ui).size == 2 }
        assertFalse(ui.shows("Nora"))
        topBarIcons(ui).minBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        ui.waitUntil { room.main.mainChild() is MainChild.InboxChild }
        // Once the hub has slid away, only the requests' list is on screen.
        ui.waitUntil(30_000) { ui.shows("Hi, it's Nora") && !ui.shows("Ezra") }
        ui.click("Nora")
        ui.waitUntil { room.main.mainChild() is MainChild.ChatRoomChild }
        ui.click(ui.text(StringResourcesGToM.lazyIgnore.value))
        ui.click(ui.text(Res.string.ignore_chat_confirm))

        fun chats(requestFolder: Boolean) =
            app.call("GET", "chat/list?isRequestFolder=$requestFolder", app.appToken())["data"]!!.jsonArray.size
        ui.waitUntil(30_000) { chats(requestFolder = true) == 0 }
        assertEquals(2, chats(requestFolder = false))
        // Back in the requests list, her chat is gone there too.
        ui.waitUntil(30_000) { room.main.mainChild() is MainChild.InboxChild && !ui.shows("Hi, it's Nora") }
    }

    /** The top bar's unlabelled buttons (within its top 96dp). */
    private fun topBarIcons(ui: UiDriver) = ui.nodes().filter {
        it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Text) &&
            !it.config.contains(SemanticsProperties.ContentDescription) &&
            it.boundsInRoot.top < 96 * it.layoutInfo.density.density
    }
}
