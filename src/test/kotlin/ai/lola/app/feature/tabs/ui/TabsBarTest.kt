package ai.lola.app.feature.tabs.ui

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signUp
import android.app.Application
import app.core.Res
import app.core.Screen
import app.core.tab_following
import app.core.tab_online_users
import app.core.tab_my_fans
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J20 and J32: the bottom bar switches the main tabs, and its role gates hold. A guest account's bar
 * has no My fans tab; once the account is signed up, the bar shows My fans, and the fans screen
 * lists a user who sent the account a gift today.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TabsBarTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun guestBarHasNoMyFansTab() {
        app.start(signedIn = true)
        val ui = app.launchToHome()
        ui.click(ui.text(Res.string.tab_online_users))
        ui.waitUntil { app.navigation.state.value == Screen.AppScreen.OnlineUsers }
        ui.click(ui.text(Res.string.tab_following))
        ui.waitUntil { app.navigation.state.value == Screen.AppScreen.FollowingAndFollowers }
        assertFalse(ui.shows(ui.text(Res.string.tab_my_fans)))
    }

    @Test
    fun signedUpAccountOpensMyFansFromTheBarAndSeesAFan() {
        app.start(signedIn = true)
        app.signUp("fan@example.com", streamer = true)
        // Nora buys coins and sends the user a rose: she is a fan of today's.
        val nora = app.createAccount("fan-nora", "Nora")
        app.server.verifyPurchase("fan-tx", 50)
        app.call("POST", "shop/purchase", nora.accessToken, """[{"transactionId":"fan-tx"}]""")
        app.call("POST", "gift/send", nora.accessToken, """{"userId":"${app.account!!.userId}","giftId":"rose"}""")
        val ui = app.launchToHome()
        ui.click(ui.text(Res.string.tab_my_fans))
        ui.waitUntil { app.navigation.state.value == Screen.AppScreen.MyFans }
        ui.waitFor("Nora")
    }
}
