package app.core

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.openOwnProfile
import android.app.Application
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J36 from the app's start: signed in as Mia, whom two users follow on the backend, the user taps
 * the avatar on Home and the own profile shows her name and the backend's follower count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PersonalProfileFromHomeTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun ownProfileShowsTheBackendsFollowers() {
        app.start(signedIn = true, username = "Mia")
        listOf("ann", "bob").forEach {
            val fan = app.createAccount("$it-phone", it)
            app.call("POST", "profiles/${app.account!!.userId}/follow", fan.accessToken)
        }
        val ui = app.launchToHome()

        ui.openOwnProfile(app)
        ui.waitFor("Followers")
        ui.waitFor("Mia")
        assertTrue(ui.texts().toString(), ui.texts().any { it.trim() == "2" })
    }
}
