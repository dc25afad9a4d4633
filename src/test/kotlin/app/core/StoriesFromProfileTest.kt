package app.core

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signUp
import android.app.Application
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J35 from the app's start: Zoe has a story on the backend; the user opens her profile from the
 * following tab, taps her avatar and the stories viewer opens on Zoe's story.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoriesFromProfileTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun tappingTheAvatarOpensHerStory() {
        app.start(signedIn = true, username = "Sia")
        app.signUp("sia@example.com", streamer = false)
        val zoe = app.createAccount("zoe-phone", "Zoe")
        app.call("POST", "profiles/me/stories", zoe.accessToken,
            """{"videoMediaId":"zoe-story","thumbnailMediaId":"zoe-thumb","description":"Sunny day"}""")
        app.call("POST", "profiles/${zoe.userId}/follow", app.account!!.accessToken)
        val ui = app.launchToHome()

        ui.click(ui.text(Res.string.tab_following))
        ui.click("Zoe")
        ui.waitUntil { app.navigation.state.value is Screen.AppScreen.UserProfile }
        ui.waitFor("Followers")
        // The header shows the stored profile first; her stories come with the backend's answer.
        repeat(2) { ui.settle() }
        ui.click("Avatar")
        ui.waitUntil { app.navigation.state.value == Screen.AppScreen.Stories }
        ui.waitFor("Sunny day")
    }
}
