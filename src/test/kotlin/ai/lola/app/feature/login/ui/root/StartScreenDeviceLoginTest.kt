package ai.lola.app.feature.login.ui.root

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.UiDriver
import android.Manifest
import android.app.Application
import app.core.Res
import app.core.Screen
import app.core.TokenManager
import app.core.community_rules_agree
import app.core.startNow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J21: signed out, the start screen's "Start now" leads through the community rules to the
 * device sign-in; the backend then holds an account for this device, the app holds its tokens, and
 * a new account (no profile yet) is sent on to onboarding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartScreenDeviceLoginTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun startNowSignsTheDeviceInAndOpensOnboarding() {
        app.start(signedIn = false)
        // The user allows notifications when the system asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val ui = UiDriver(app)
        app.launchMain()
        assertEquals(Screen.LoginFlow.StartLogin, app.navigation.state.value)

        ui.click(ui.text(Res.string.startNow))
        ui.click(ui.text(Res.string.community_rules_agree))

        ui.waitUntil { app.navigation.state.value is Screen.OnboardingFlow }
        val token = runBlocking { app.koin.get<TokenManager>().getAccessToken() }
        assertNotNull("the app holds the backend's token", app.server.userIdForToken(token))
        assertEquals(Screen.OnboardingFlow.Name, app.navigation.state.value)
    }
}
