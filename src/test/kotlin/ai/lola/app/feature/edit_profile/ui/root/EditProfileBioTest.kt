package ai.lola.app.feature.edit_profile.ui.root

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.openOwnProfile
import android.app.Application
import app.core.TokenManager
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J37: signed in, the user opens the own profile from Home, then Edit profile and its bio, types a
 * bio and saves it: the backend's profile holds the bio (PATCH profiles/me) and the edit-profile
 * screen shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditProfileBioTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aSavedBioReachesTheBackendAndTheScreen() {
        app.start(signedIn = true)
        val ui = app.launchToHome()

        ui.openOwnProfile(app)
        ui.click("Edit profile")
        ui.click("Bio")
        ui.type("Tell us about yourself...", "I love hiking")
        ui.click("Save")

        ui.waitFor("I love hiking")
        assertEquals("I love hiking", backendBio())
    }

    /** The bio on the backend's profile, read with the tokens the app now holds. */
    private fun backendBio(): String? {
        val token = runBlocking { app.koin.get<TokenManager>().getAccessToken() }
        return app.call("GET", "profiles/me", token)["bio"]!!.jsonObject["currentBio"]!!.jsonPrimitive.contentOrNull
    }
}
