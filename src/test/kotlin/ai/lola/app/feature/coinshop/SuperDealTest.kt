package ai.lola.app.feature.coinshop

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.openCoinShopTab
import ai.lola.app.testing.signUp
import android.app.Application
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J59 and J61 from the app's start: a new buyer's shop (level 1) offers the backend's 300-coin
 * super deal (GET shop/super-deal/availability, at 75% off) and the timer offer with its
 * countdown, and, while Remote Config keeps the VIP system off, no VIP banner or badge.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SuperDealTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aNewBuyersShopOffersTheSuperDealAndNoVip() {
        app.start(signedIn = true)
        app.signUp("deal@example.com", streamer = false)
        val ui = app.launchToHome()
        ui.openCoinShopTab(app)

        ui.click("Show more")
        ui.waitFor("75% OFF")
        assertTrue(ui.shows("Timer"))
        assertFalse(ui.shows("VIP"))
    }
}
