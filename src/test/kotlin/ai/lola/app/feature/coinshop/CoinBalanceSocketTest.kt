package ai.lola.app.feature.coinshop

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.appToken
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signUp
import android.app.Application
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J57's balance from the app's start: a purchase the store confirmed (marked paid by the test on
 * the backend stand-in) is sent to shop/purchase; the backend credits its coins and pushes
 * user_balance_updated over the socket, and Home's balance shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoinBalanceSocketTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aConfirmedPurchaseReachesTheBalanceOnScreen() {
        app.start(signedIn = true)
        app.signUp("balance@example.com", streamer = false)
        val ui = app.launchToHome()
        ui.waitUntil { "0" in ui.texts() }

        app.server.verifyPurchase("GPA.3372-0001", 650)
        app.call(
            "POST", "shop/purchase", app.appToken(),
            """[{"productId":"lola_android_medium_coinpack","transactionId":"GPA.3372-0001","platform":"android"}]""",
        )
        ui.waitUntil { "650" in ui.texts() }
    }
}
