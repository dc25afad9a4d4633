package app.core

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
 * J58 from the app's start: a regular user with no coins (whose role may send gifts) and Nora have
 * written to each other. Before ever opening the coin shop, the user taps the Rose on the room's
 * gift line; the mini shop opens with its packs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatMiniShopFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun theRoseWithNoCoinsOpensTheMiniShopWithItsPacks() {
        app.start()
        val nora = app.createAccount("mini-shop-nora", "Nora")
        val me = app.account!!
        app.signUp("${me.userId}@example.com", streamer = false)
        app.server.setActionFlow(me.userId, "COMBAT")
        val room = app.openNorasRoomFromChats(nora)
        val ui = room.ui

        ui.click("10")
        ui.waitFor("650")
        ui.waitFor("\$6.99")
    }
}
