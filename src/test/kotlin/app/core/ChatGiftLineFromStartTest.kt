package app.core

import ai.lola.app.testing.LolaAppHarness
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
 * J53 from the app's start: a paying user (whose role may send gifts) and Nora have written to each
 * other; the user opens her chat from the Chats tab and the room shows the gift line. The user taps
 * the Rose's price (10) on the line; one-click gifting is off, so the one-click sheet asks first,
 * and its send button sends the Rose: the backend charges its price and Nora receives the gift.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatGiftLineFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun roseFromTheGiftLineIsSentThroughTheOneClickSheet() {
        app.start()
        val nora = app.createAccount("line-nora", "Nora")
        val me = app.account!!
        app.registerAndBuyCoins(300)
        app.server.setActionFlow(me.userId, "COMBAT")
        val room = app.openNorasRoomFromChats(nora)
        val ui = room.ui

        ui.click("10")
        ui.click(ui.text(Res.string.sendGift))

        ui.waitUntil(30_000) { app.server.balanceOf(me.userId) == 290L }
        ui.settle()
        assertEquals(290L, app.server.balanceOf(me.userId))
        val chatId = app.call("GET", "chat/by-users?userIds=${me.userId}", nora.accessToken)["chatId"]!!.jsonPrimitive.content
        val messages = app.call("GET", "chat/messages/$chatId", nora.accessToken)["data"]!!.jsonArray
        val gifts = messages.flatMap { it.jsonObject["content"]!!.jsonArray }.mapNotNull { it.jsonObject["giftId"] }
        assertEquals(listOf("rose"), gifts.map { it.jsonPrimitive.content })
    }
}
