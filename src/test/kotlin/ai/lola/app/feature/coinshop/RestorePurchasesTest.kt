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
 * J62 from the app's start: RevenueCat holds no verified identity for the buyer (the store is not
 * reached), so "Restore purchases" in the coin shop restores nothing: the user is told it failed
 * and the backend's balance stays at 0.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RestorePurchasesTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun restoreWithoutAStoreIdentityRestoresNothing() {
        app.start(signedIn = true)
        app.signUp("restore@example.com", streamer = false)
        val ui = app.launchToHome()
        ui.openCoinShopTab(app)

        ui.click("Restore purchases")
        ui.waitFor("Restore failed")
        assertEquals(0L, app.server.balanceOf(app.account!!.userId))
    }
}
