package ai.lola.app.feature.rate_us

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.UiDriver
import android.Manifest
import android.app.Application
import android.content.Intent
import app.core.Res
import app.core.Screen
import app.core.tab_matching
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J77: an account whose role may be asked for a rating (Combat) that comes back from the coin
 * shop to the matching tab is asked to rate the app.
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
        h.call("POST", "auth/sign-up", h.account!!.accessToken, """{"email":"rate@example.com","password":"secret-123"}""")
        h.server.setAccountStatus(h.account!!.userId, null)
        h.server.setActionFlow(h.account!!.userId, "COMBAT")
        shadowOf(h.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val ui = UiDriver(h)
        val main = h.launchMain()
        ui.waitUntil { h.navigation.state.value == Screen.AppScreen.Home }

        // The launcher's coin-shop shortcut opens the shop tab.
        main.newIntent(Intent("ai.lola.app.uninstall_flow.id_coin_shop"))
        ui.waitUntil { h.navigation.state.value == Screen.AppScreen.CoinShop }
        ui.click(ui.text(Res.string.tab_matching))
        ui.waitUntil { ui.shows("Rate this app") }
    }
}
