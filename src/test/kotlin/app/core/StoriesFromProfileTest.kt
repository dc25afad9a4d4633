package app.core

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signUp
import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertTrue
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

    @Test
    fun tappingTheRightEdgeShowsHerNextStory() {
        app.start(signedIn = true, username = "Sia")
        app.signUp("sia@example.com", streamer = false)
        val zoe = app.createAccount("zoe-phone", "Zoe")
        for (text in listOf("Sunny day", "Rainy night")) app.call("POST", "profiles/me/stories", zoe.accessToken,
            """{"videoMediaId":"zoe-story","thumbnailMediaId":"zoe-thumb","description":"$text"}""")
        app.call("POST", "profiles/${zoe.userId}/follow", app.account!!.accessToken)
        // Remote Config turns on the new media player, whose stories screen this is.
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("enable_new_media_player" to true))
        app.waitUntil { defaults.isComplete }
        val ui = app.launchToHome()

        ui.click(ui.text(Res.string.tab_following))
        ui.click("Zoe")
        ui.waitFor("Followers")
        repeat(2) { ui.settle() }
        ui.click("Avatar")
        ui.waitFor("Sunny day")
        // The tap zones are the story's tall clickables, one third of its width each.
        ui.nodes().filter { it.config.contains(SemanticsActions.OnClick) && it.size.height > 2 * it.size.width }
            .maxBy { it.boundsInRoot.right }.config[SemanticsActions.OnClick].action!!.invoke()
        ui.settle()
        assertTrue(ui.shows("Rainy night"))
    }
}
