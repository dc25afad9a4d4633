package ai.lola.app.feature.coinshop

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.openCoinShopTab
import ai.lola.app.testing.signUp
import android.app.Application
import app.core.Res
import app.core.everyone
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J60 from the app's start: Remote Config puts the buyer in the free-coins group, so the coin shop
 * offers the backend's daily quest (GET quests) as a free pack; tapping it claims the quest
 * (POST quests/claim): its 20 coins reach the backend's balance and the pack leaves the shop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FreeCoinsQuestTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun theDailyQuestsFreeCoinsAreClaimedFromTheShop() {
        app.start(signedIn = true)
        app.signUp("free@example.com", streamer = false)
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("free_coins_enabled" to "test_group"))
        val ui = app.launchToHome()
        ui.waitUntil { defaults.isComplete }
        ui.openCoinShopTab(app)

        ui.click("Show more")
        ui.click(ui.text(Res.string.everyone))
        ui.waitUntil { app.server.balanceOf(app.account!!.userId) == 20L }
        // The claimed quest is no longer offered.
        ui.waitUntil { !ui.shows(ui.text(Res.string.everyone)) }
    }
}
