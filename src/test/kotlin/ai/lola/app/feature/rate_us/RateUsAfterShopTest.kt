package ai.lola.app.feature.rate_us

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signUp
import android.app.Application
import android.content.Intent
import app.core.Res
import app.core.Screen
import app.core.tab_matching
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J77: an account whose role may be asked for a rating (Combat) that comes back from the coin
 * shop to the matching tab is asked to rate the app. Coming back to Home in the first session also
 * opens the coin offer window, so the Get Coins sheet may come first; the user closes it with Back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RateUsAfterShopTest {
    private val h = LolaAppHarness()

    @After
    fun stop() = h.stop()

    @Test
    fun comingBackFromTheShopAsksForARating() {
        h.start()
        // A registered paying account: no guest, no streamer account status.
        h.signUp("rate@example.com", streamer = false)
        h.server.setActionFlow(h.account!!.userId, "COMBAT")
        val ui = h.launchToHome()
        val main = h.activity!!

        // The launcher's coin-shop shortcut opens the shop tab.
        main.newIntent(Intent("ai.lola.app.uninstall_flow.id_coin_shop"))
        ui.waitUntil { h.navigation.state.value == Screen.AppScreen.CoinShop }
        ui.click(ui.text(Res.string.tab_matching))
        ui.waitUntil { ui.shows("Rate this app") || ui.shows("Get Coins") }
        if (!ui.shows("Rate this app")) ui.pressBack()
        ui.waitUntil { ui.shows("Rate this app") }

        // Choosing to rate closes the sheet.
        ui.click("Rate Us")
        ui.waitUntil { !ui.shows("Rate this app") }
    }
}
