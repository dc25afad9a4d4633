package app.core

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signUp
import android.app.Application
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RobolectricTestRunner

/**
 * J28 from the app's start: a signed-up regular user taps the coin balance on Home and the coin
 * shop opens with its packs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeBalanceToShopFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun tappingTheBalanceOpensTheCoinShop() {
        app.start(signedIn = true, username = "Rita")
        app.signUp("rita@example.com", streamer = false)
        val ui = app.launchToHome()
        ui.waitFor("Rita")

        ui.click("0")
        ui.waitUntil(20_000) { app.navigation.state.value == Screen.AppScreen.CoinShop }
        ui.waitFor("Show more", 20_000)
    }
}
