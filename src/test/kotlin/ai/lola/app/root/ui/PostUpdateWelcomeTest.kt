package ai.lola.app.root.ui

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signUp
import android.app.Application
import app.core.Res
import app.core.Screen
import app.core.post_update_welcome_bottom_sheet_action_buttons_continue
import app.core.post_update_welcome_bottom_sheet_title_child
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J17/J18: with the remote VIP system on, a paying (Combat) account that reaches Home after an
 * update gets the root's post-update welcome sheet; its button opens the coin shop tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PostUpdateWelcomeTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun theWelcomeSheetLeadsToTheCoinShop() {
        app.start()
        // The value Remote Config serves for the VIP system's config.
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("vip_system_config" to """{"enabled":true}"""))
        app.waitUntil { defaults.isComplete }
        app.signUp("welcome@example.com", streamer = false)
        app.server.setActionFlow(app.account!!.userId, "COMBAT")
        val ui = app.launchToHome()

        ui.waitFor(ui.text(Res.string.post_update_welcome_bottom_sheet_title_child), 20_000)
        ui.click(ui.text(Res.string.post_update_welcome_bottom_sheet_action_buttons_continue))
        ui.waitUntil { app.navigation.state.value == Screen.AppScreen.CoinShop }
    }
}
