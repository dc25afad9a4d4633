package ai.lola.app.feature.coinshop

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.openCoinShopTab
import ai.lola.app.testing.signUp
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J57 from the app's start: a signed-up buyer opens the coin shop tab and taps a pack. The store
 * answers unpaid, so the user is told the purchase failed and the backend's balance stays at 0.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoinShopTabTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun anUnpaidPurchaseGrantsNoCoins() {
        app.start(signedIn = true)
        app.signUp("buyer@example.com", streamer = false)
        val ui = app.launchToHome()
        ui.openCoinShopTab(app)
        // A buyer without purchases has every pack in the shop's second section.
        ui.click("Show more")

        ui.click("650")
        ui.waitFor("Purchase failed")
        assertEquals(0L, app.server.balanceOf(app.account!!.userId))
    }
}
