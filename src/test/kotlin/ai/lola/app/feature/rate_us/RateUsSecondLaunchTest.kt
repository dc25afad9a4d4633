package ai.lola.app.feature.rate_us

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.appToken
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signInOnStartScreen
import android.Manifest
import android.app.Application
import app.core.CallSessionStore
import app.core.Res
import app.core.Screen
import app.core.onboardingAvatarBottomButton
import app.core.tab_chats
import app.core.tab_matching
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock

/**
 * J19/J77: a user who signed in on the start screen and went through onboarding (the first
 * launch, up to its special offer) opens the app again a day later: the second launch is counted, and back on Home the
 * user is asked to rate the app. The prompt onboarding tried had no Home sheet to show in, so it started no cooldown.
 * RateUsService is instrumented so that its clock is Robolectric's, which the test moves on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["app.core.RateUsService"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RateUsSecondLaunchTest {
    private val h = LolaAppHarness()

    @After
    fun stop() = h.stop()

    @Test
    fun theSecondLaunchAsksForARating() {
        h.start(signedIn = false)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val (ui, userId) = h.signInOnStartScreen()
        // A registered regular account (Combat), a role that may be asked for a rating.
        h.call("POST", "auth/sign-up", h.appToken(), """{"email":"launch@example.com","password":"Secret123"}""")
        h.server.setAccountStatus(userId, null)
        h.server.setActionFlow(userId, "COMBAT")

        ui.waitUntil { h.navigation.state.value == Screen.OnboardingFlow.Name }
        ui.type("Name placeholder", "nora")
        ui.click("Continue text")
        ui.waitUntil { h.navigation.state.value == Screen.OnboardingFlow.Age }
        ui.click("Continue")
        ui.waitUntil { h.navigation.state.value == Screen.OnboardingFlow.Gender }
        ui.click("Female")
        ui.click("Continue")
        ui.waitUntil { h.navigation.state.value == Screen.OnboardingFlow.GenderPreference }
        ui.click("Male")
        ui.click("Label continue")
        ui.waitUntil { h.navigation.state.value == Screen.OnboardingFlow.Avatar }
        ui.click(ui.text(Res.string.onboardingAvatarBottomButton))
        ui.waitUntil { h.navigation.state.value == Screen.OnboardingFlow.SpecialOffer }
        ui.waitUntil { !ui.shows(ui.text(Res.string.onboardingAvatarBottomButton)) }
        ui.clickTopBarIcon()
        ui.waitUntil { h.navigation.state.value == Screen.AppScreen.Home }
        val rateUs = h.koin.get<CallSessionStore>()
        ui.waitUntil { rateUs.state.value.launchCount == 1 }
        assertNull(rateUs.state.value.lastAttemptTimeMillis)

        // The app is closed, and launched again a day later.
        h.activity!!.pause().stop().destroy()
        ShadowSystemClock.advanceBy(Duration.ofHours(25))
        val again = h.launchToHome()
        again.waitUntil { rateUs.state.value.launchCount == 2 }

        // Back on Home from another tab.
        again.click(again.text(Res.string.tab_chats))
        again.waitUntil { h.navigation.state.value == Screen.AppScreen.ChatsHub }
        again.click(again.text(Res.string.tab_matching))
        again.waitUntil { again.shows("Rate this app") }
    }
}
