package ai.lola.app.attribution

import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import android.content.Intent
import android.net.Uri
import app.core.TokenManager
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J12: a OneLink carrying a streamer's login token (deep_link_sub1) opens the app; AppsFlyer's
 * deep-link callback hands it to the app, which signs the device into that streamer's account by
 * auth/sign-in/by-exchange-token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkAutoLoginTest {
    private val h = LolaAppHarness()

    @After
    fun stop() = h.stop()

    @Test
    fun aStreamerLinkSignsThatAccountIn() {
        h.start()
        val main = h.launchMain()
        val streamer = h.createAccount("streamer-device", "Streamer", "female")
        val token = h.call("POST", "auth/sso/link", streamer.accessToken)["redirectLink"]!!
            .jsonPrimitive.content.substringAfter("exchangeToken=")

        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/lola?pid=streamers&deep_link_sub1=$token")))

        val tokens = h.koin.get<TokenManager>()
        h.waitUntil { runBlocking { tokens.getAccessToken() }?.let(h.server::userIdForToken) == streamer.userId }
    }
}
