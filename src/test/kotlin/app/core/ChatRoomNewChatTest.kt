package app.core

import ai.lola.app.feature.main.ui.MainComponentBase.MainChild
import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A room opened on a user the signed-in user never wrote to: the lookup of their chat finds none
 * (404 from chat/by-users), so the room opens one on the backend and stores it under that id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRoomNewChatTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun roomOnAUserWithoutAChatOpensOne() {
        app.start()
        val nora = app.createAccount("new-chat-nora", "Nora")
        val main = app.launchMain()
        app.openRoom(nora, "Nora")
        app.waitUntil { main.mainChild() is MainChild.ChatRoomChild }

        val storage = app.koin.get<ChatStorageApi>()
        app.waitUntil(30_000) { app.await { storage.getChat(nora.userId).getOrNull()?.chatId?.value } != null }
        val onBackend = app.call("GET", "chat/by-users?userIds=${app.account!!.userId}", nora.accessToken)
        assertEquals(
            onBackend["chatId"]!!.jsonPrimitive.content,
            app.await { storage.getChat(nora.userId).getOrNull()?.chatId?.value },
        )
    }
}
