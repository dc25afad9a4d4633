/*
 * Drives a signed-out device through every onboarding step via toSpecialOffer, then checks the
 * profile saved on the harness's backend, the opacity of the terms link, and a save that fails.
 * toSpecialOffer calls app.start itself, so a test that uses it must not start the harness first.
 */
package ai.lola.app.feature.onboarding.ui.root

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.UiDriver
import ai.lola.app.testing.launchGranted
import android.app.Application
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.semantics.SemanticsProperties
import app.core.OnboardingRepository
import app.core.OnboardingStorage
import app.core.Res
import app.core.Screen
import app.core.TokenManager
import app.core.community_rules_agree
import app.core.onboardingAvatarBottomButton
import app.core.startNow
import app.core.terms_and_conditions
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J25: a new device goes from the start screen into onboarding and answers each step (name, age,
 * gender, whom it looks for, avatar) and closes the special offer; the answers are saved to the
 * backend's profile (PATCH profiles/me) and Main opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingWizardTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun answersAreSavedToTheProfileAndMainOpens() {
        val ui = toSpecialOffer()
        // The special offer is closed with its top-bar icon, which is the step that triggers the
        // save.
        ui.clickTopBarIcon()

        ui.waitUntil { app.navigation.state.value is Screen.AppScreen }
        val token = runBlocking { app.koin.get<TokenManager>().getAccessToken() }
        // The profile is read with the app's own access token, so it is this device's account.
        val profile = app.call("GET", "profiles/me", token)
        // The name was typed as "nora" and is expected back as "Nora". The gender values are
        // lowercased first, so their casing on the backend does not matter.
        assertEquals("Nora", profile["username"]!!.jsonObject["currentName"]!!.jsonPrimitive.content)
        assertEquals("female", profile["gender"]!!.jsonPrimitive.content.lowercase())
        assertEquals("male", profile["sexualPreference"]!!.jsonPrimitive.content.lowercase())
        // Main is expected to show the saved name.
        ui.waitFor("Nora")
    }

    @Test
    fun communityRulesTermsLinkIsOpaque() {
        app.start(signedIn = false)
        val ui = app.launchGranted()
        ui.click(ui.text(Res.string.startNow))
        val terms = ui.text(Res.string.terms_and_conditions)
        ui.waitFor(terms)
        // Collects the Text semantics of every node and takes the first annotated string that
        // contains the terms text.
        val text = ui.nodes().flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }
            .first { terms in it.text }
        // Colours left unspecified carry no alpha of their own, so they are filtered out.
        val colours = text.spanStyles.map { it.item.color }.filter { it.isSpecified }
        // Every specified colour must have alpha 1. A span at 0.5 would give [1.0, 0.5], and no
        // coloured span at all would give an empty list; either fails.
        assertEquals(listOf(1f), colours.map { it.alpha }.distinct())
    }

    @Test
    fun aFailedSaveLeavesOnboardingUnfinished() {
        val ui = toSpecialOffer()
        // The backend is stopped before the offer closes, so the profile save cannot succeed.
        app.server.stop()
        ui.clickTopBarIcon()
        val step = { runBlocking { app.koin.get<OnboardingRepository>().getCurrentStep() } }
        // runCatching swallows the timed-out wait, which is the expected outcome when the step
        // never becomes COMPLETED.
        runCatching { ui.waitUntil(3_000) { step() == OnboardingStorage.AdIdType.COMPLETED } }
        // The stored step stays at the last answered question instead of moving to COMPLETED.
        assertEquals(OnboardingStorage.AdIdType.GENDER_PREFERENCE, step())
    }

    /** Answers every step as a new device and comes to the special offer. */
    private fun toSpecialOffer(): UiDriver {
        app.start(signedIn = false)
        val ui = app.launchGranted()
        ui.click(ui.text(Res.string.startNow))
        ui.click(ui.text(Res.string.community_rules_agree))
        ui.waitUntil { app.navigation.state.value == Screen.OnboardingFlow.Name }

        // The name is entered in lowercase; the profile check later expects "Nora".
        ui.type("Name placeholder", "nora")
        ui.click("Continue text")
        ui.waitUntil { app.navigation.state.value == Screen.OnboardingFlow.Age }
        // Age is left at its preset value.
        ui.click("Continue")
        ui.waitUntil { app.navigation.state.value == Screen.OnboardingFlow.Gender }
        ui.click("Female")
        ui.click("Continue")
        ui.waitUntil { app.navigation.state.value == Screen.OnboardingFlow.GenderPreference }
        ui.waitFor("Label continue") // the gender screen, which shows "Male" too, has gone
        ui.click("Male")
        ui.click("Label continue")
        ui.waitUntil { app.navigation.state.value == Screen.OnboardingFlow.Avatar }
        ui.click(ui.text(Res.string.onboardingAvatarBottomButton))
        ui.waitUntil { app.navigation.state.value == Screen.OnboardingFlow.SpecialOffer }
        ui.waitUntil { !ui.shows(ui.text(Res.string.onboardingAvatarBottomButton)) } // its back icon too
        return ui
    }
}
