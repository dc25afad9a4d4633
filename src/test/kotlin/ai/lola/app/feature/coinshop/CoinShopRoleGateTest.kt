package ai.lola.app.feature.coinshop

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signUp
import android.app.Application
import app.core.Res
import app.core.Screen
import app.core.tab_coin_shop
import app.core.tab_my_fans
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J63 from the app's start: a streamer (status "active" on the backend, a role that earns points)
 * has My fans in the bar but no coin shop tab, and a tap on Home's balance opens no shop (no
 * BuyCoins permission).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoinShopRoleGateTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aStreamerHasNoWayIntoTheCoinShop() {
        app.start(signedIn = true)
        app.signUp("streamer@example.com", streamer = true)
        val ui = app.launchToHome()
        ui.waitFor(ui.text(Res.string.tab_my_fans))
        assertFalse(ui.shows(ui.text(Res.string.tab_coin_shop)))

        ui.click("0")
        ui.settle()
        assertEquals(Screen.AppScreen.Home, app.navigation.state.value)
        assertTrue(ui.shows(ui.text(Res.string.tab_my_fans)))
    }
}
