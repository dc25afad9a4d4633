package ai.lola.app.feature.coinshop

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import ai.lola.app.feature.coinshop.data.contract.model.PackageType
import ai.lola.app.feature.coinshop.ui.get_coins.OfferType
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.openCoinShopTab
import ai.lola.app.testing.signUp
import android.app.Application
import app.core.OfferTypeMapper
import app.core.Res
import app.core.vip_package_status_become
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J59 and J61 from the app's start: a new buyer's shop (level 1) offers the backend's 300-coin
 * super deal (GET shop/super-deal/availability, at 75% off) and the timer offer with its
 * countdown, and, with Remote Config's VIP system on, VIP on each pack of 2550 coins or more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SuperDealTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aNewBuyersShopOffersTheSuperDealAndVip() {
        app.start(signedIn = true)
        app.signUp("deal@example.com", streamer = false)
        // The value Remote Config serves for the VIP system.
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("vip_system_config" to """{"enabled":true}"""))
        app.waitUntil { defaults.isComplete }
        val ui = app.launchToHome()
        ui.openCoinShopTab(app)

        ui.click("Show more")
        ui.waitFor("75% OFF")
        assertTrue(ui.shows("Timer"))
        // The buyer is not VIP yet: each pack of 2550 coins or more carries the pending VIP badge.
        val badge = ui.text(Res.string.vip_package_status_become)
        ui.waitFor(badge)
        assertEquals(listOf("2550", "7050", "11000", "21000"), packsOfferingVip(ui.texts(), badge))
    }

    @Test
    fun aTimerOfferPackIsMappedToTheTimerOffer() {
        val pack = CoinPackageDomain("timer_600", PackageType.timerOffer, 4.99, 600, title = "600", completionInProgress = false)
        assertEquals(OfferType.TimerOffer, OfferTypeMapper.offerTypeOf(pack))
    }

    /** The coin amounts of the packs whose card carries the VIP badge (it follows the amount). */
    private fun packsOfferingVip(texts: List<String>, badge: String) =
        texts.zipWithNext().filter { (_, next) -> next == badge }.map { it.first }
}
