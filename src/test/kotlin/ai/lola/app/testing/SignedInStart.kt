package ai.lola.app.testing

import android.Manifest
import android.content.Intent
import app.core.Res
import app.core.SettingsConfigE
import app.core.TokenManager
import app.core.community_rules_agree
import app.core.startNow
import app.core.tab_coin_shop
import kotlinx.coroutines.runBlocking
import app.core.Screen
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Signs the harness's account up (it is no longer a guest). A streamer keeps the backend's
 * "active" status; any other account has it cleared, so its role follows actionFlow and it may
 * buy coins.
 */
fun LolaAppHarness.signUp(email: String, streamer: Boolean) {
    call("POST", "auth/sign-up", account!!.accessToken, """{"email":"$email","password":"Secret123"}""")
    if (!streamer) server.setAccountStatus(account!!.userId, null)
}

/** Grants camera, microphone and notifications, launches MainActivity and waits for Home. */
fun LolaAppHarness.launchToHome(): UiDriver {
    val ui = launchGranted()
    ui.waitUntil { navigation.state.value == Screen.AppScreen.Home }
    return ui
}

/** Grants camera, microphone and notifications and launches MainActivity (with [intent]), whatever it opens on. */
fun LolaAppHarness.launchGranted(intent: Intent? = null): UiDriver {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
    )
    val ui = UiDriver(this)
    launchMain(intent)
    return ui
}

/** Opens the coin shop from the bar and waits for its packs' toggle. */
fun UiDriver.openCoinShopTab(app: LolaAppHarness) {
    click(text(Res.string.tab_coin_shop))
    waitUntil(30_000) { app.navigation.state.value == Screen.AppScreen.CoinShop && shows("Show more") }
}

/** Opens the own profile from Home's avatar. */
fun UiDriver.openOwnProfile(app: LolaAppHarness) {
    click("Avatar")
    waitUntil { app.navigation.state.value == Screen.AppScreen.PersonalProfile }
}

/** Opens Settings from the own profile's top-bar icon. */
fun UiDriver.openSettings(app: LolaAppHarness) {
    openOwnProfile(app)
    clickTopBarIcon()
    waitUntil { app.navigation.state.value == SettingsConfigE }
}

/** The access token the app holds now (it refreshes the one the account was created with). */
fun LolaAppHarness.appToken(): String = runBlocking { koin.get<TokenManager>().getAccessToken()!! }

/**
 * With notifications granted, launches MainActivity signed out and signs in from the start screen (start
 * now, agree to the rules); returns the driver and the new user's id once the app holds its token.
 */
fun LolaAppHarness.signInOnStartScreen(): Pair<UiDriver, String> {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    val ui = UiDriver(this)
    launchMain()
    ui.click(ui.text(Res.string.startNow))
    ui.click(ui.text(Res.string.community_rules_agree))
    val tokens = koin.get<TokenManager>()
    ui.waitUntil { runBlocking { tokens.getAccessToken() } != null }
    return ui to server.userIdForToken(runBlocking { tokens.getAccessToken() })
}
