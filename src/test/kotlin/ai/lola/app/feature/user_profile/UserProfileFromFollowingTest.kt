package ai.lola.app.feature.user_profile

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signUp
import android.app.Application
import app.core.Res
import app.core.Screen
import app.core.tab_following
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J31 and J33 from the app's start: a signed-up account that follows Zoe on the backend opens the
 * Following tab, sees her there, and opens her profile. The profile screen draws LoadingIndicator
 * over its content; once Zoe's profile has loaded, her name and followers show and no spinner is
 * left. The screen is drawn to target/screenshots/user-profile-loaded.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserProfileFromFollowingTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun followedUsersProfileOpensLoadedWithoutSpinner() {
        app.start(signedIn = true)
        val zoe = app.createAccount("zoe-phone", "Zoe", "female")
        // A signed-up (not guest) account whose profile needs nothing more, following Zoe.
        app.signUp("me@example.com", streamer = true)
        app.call("POST", "profiles/${zoe.userId}/follow", app.account!!.accessToken)
        val ui = app.launchToHome()

        ui.click(ui.text(Res.string.tab_following))
        ui.click("Zoe")
        ui.waitUntil { (app.navigation.state.value as? Screen.AppScreen.UserProfile)?.userId?.value == zoe.userId }
        ui.waitFor("Followers")
        ui.waitUntil { ui.spinners() == 0 }

        assertTrue(ui.shows("Zoe"))
        assertEquals(0, ui.spinners())
        app.screenshot("user-profile-loaded")
    }
}
