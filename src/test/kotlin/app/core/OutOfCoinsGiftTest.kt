package app.core

import ai.lola.app.feature.chats.chat_room.ui.ChatRoomAction
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.signUp
import android.app.Application
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J58 from the app's start: a regular user without coins opens the room on Nora, taps the gift
 * button and picks the Rose (10 coins). Instead of sending it, the app opens the coin shop (the
 * full one, as the gift sheet does in a chat; calls and ratings get the mini shop).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OutOfCoinsGiftTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aGiftBeyondTheBalanceOpensTheCoinShop() {
        app.start()
        val nora = app.createAccount("mini-nora", "Nora")
        app.signUp("out-of-coins@example.com", streamer = true)
        app.server.setAccountStatus(app.account!!.userId, null)
        val room = app.openChatRoom(nora, "Nora")
        val ui = room.ui

        room.component.dispatch(ChatRoomAction.InputAreaAction(MessageInputEvent.OnGiftClick))
        ui.click("Rose")
        ui.waitUntil { app.navigation.state.value == Screen.AppScreen.CoinShop && ui.shows("Show more") }
    }
}
