package app.core

import ai.lola.app.feature.chats.chat_room.ui.ChatRoomAction
import ai.lola.app.feature.main.ui.MainComponentBase.MainChild
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.UiDriver
import android.app.Application
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J53 from the app's start: a paying user opens the room on Nora, taps the gift button, and picks
 * the Rose in the gift sheet. The backend charges its price and Nora receives the gift message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRoomGiftFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun roseFromTheGiftSheetIsChargedAndReachesNora() {
        app.start()
        val nora = app.createAccount("gift-nora", "Nora")
        val me = app.account!!
        app.registerAndBuyCoins(300)
        val room = app.openChatRoom(nora, "Nora")
        val ui = room.ui

        room.component.dispatch(ChatRoomAction.InputAreaAction(ScreenEvent3.OnGiftClick))
        ui.click("Rose")

        ui.waitUntil(30_000) { app.server.balanceOf(me.userId) == 290L }
        val chatId = app.call("GET", "chat/by-users?userIds=${me.userId}", nora.accessToken)["chatId"]!!.jsonPrimitive.content
        val messages = app.call("GET", "chat/messages/$chatId", nora.accessToken)["data"]!!.jsonArray
        val content = messages.single().jsonObject["content"]!!.jsonArray.single().jsonObject
        assertEquals("rose", content["giftId"]!!.jsonPrimitive.content)
    }
}
