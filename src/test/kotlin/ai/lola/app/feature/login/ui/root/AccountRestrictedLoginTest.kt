/*
 * Signs this device in straight on the backend, with the same Android ID the app reads from
 * DeviceInfo, turns the returned access token into a user id and bans that account. Only then is
 * the app launched and taken through Start now and the community rules. The test checks three
 * things afterwards: the navigation state is still StartLogin, TokenManager holds no access token,
 * and the server reports that user as not connected.
 */
package ai.lola.app.feature.login.ui.root

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.UiDriver
import android.Manifest
import android.app.Application
import app.core.DeviceInfo
import app.core.Res
import app.core.Screen
import app.core.TokenManager
import app.core.account_restricted_title
import app.core.community_rules_agree
import app.core.startNow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J23: this device's account is banned on the backend. "Start now" leads through the community
 * rules to the device sign-in, which the backend refuses; the start screen stays, shows the
 * account-restricted sheet, and the app holds no session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountRestrictedLoginTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun bannedDeviceAccountShowsTheRestriction() {
        app.start(signedIn = false)
        // Read from the app's own Koin graph, so the banned account is the one the app's device
        // sign-in reaches.
        val device = app.koin.get<DeviceInfo>().androidId
        val token = app.call("POST", "auth/sign-in/by-device-token", null, """{"deviceToken":"$device"}""")
        val userId = app.server.userIdForToken(token["accessToken"]!!.jsonPrimitive.content)
        app.server.banAccount(userId)
        // Granted before launch, so no notification permission prompt comes up on top of the start
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val ui = UiDriver(app)
        app.launchMain()

        ui.click(ui.text(Res.string.startNow))
        ui.click(ui.text(Res.string.community_rules_agree))

        ui.waitFor(ui.text(Res.string.account_restricted_title))
        assertEquals(Screen.LoginFlow.StartLogin, app.navigation.state.value)
        assertNull(runBlocking { app.koin.get<TokenManager>().getAccessToken() })
        assertFalse(app.server.isConnected(userId))
    }
}
