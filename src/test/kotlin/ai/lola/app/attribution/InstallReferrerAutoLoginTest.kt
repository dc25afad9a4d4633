package ai.lola.app.attribution

import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.core.TokenManager
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J13: at start the app asks the Play Store for its install referrer; a streamer's login token in
 * it (deep_link_sub1) signs the device into that account by auth/sign-in/by-exchange-token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstallReferrerAutoLoginTest {
    private val h = LolaAppHarness()

    @After
    fun stop() = h.stop()

    @Test
    fun aReferrerTokenSignsTheStreamerIn() {
        var referrer = ""
        playStoreWithReferrer { referrer }
        h.start()
        // The Play Store answers once the app's connection to it comes up on the main thread.
        val streamer = h.createAccount("streamer-device", "Streamer", "female")
        val token = h.call("POST", "auth/sso/link", streamer.accessToken)["redirectLink"]!!
            .jsonPrimitive.content.substringAfter("exchangeToken=")
        referrer = "utm_source=partner&deep_link_sub1=$token"

        val tokens = h.koin.get<TokenManager>()
        h.waitUntil { runBlocking { tokens.getAccessToken() }?.let(h.server::userIdForToken) == streamer.userId }
    }

    /** A Play Store whose install-referrer service answers with [referrer]. */
    private fun playStoreWithReferrer(referrer: () -> String) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = store.packageName
            longVersionCode = 83_000_000
        })
        shadowOf(app.packageManager).addServiceIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForService(
            store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"),
        )
        shadowOf(app).setComponentNameAndServiceForBindService(store, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", referrer()) }
        })
    }
}
