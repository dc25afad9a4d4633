package app.core

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signUp
import android.app.Application
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J34 from the app's start: Zoe has an avatar and one post on the backend; the user opens her
 * profile from the following tab, taps her post and the photos viewer opens on it (2 of 2).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotosFromProfileTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun tappingAPostOpensItInThePhotosViewer() {
        app.start(signedIn = true, username = "Pia")
        app.signUp("pia@example.com", streamer = false)
        val zoe = app.createAccount("zoe-phone", "Zoe")
        app.call("POST", "profiles/me/avatar", zoe.accessToken, """{"mediaId":"zoe-avatar"}""")
        app.call("POST", "profiles/me/posts", zoe.accessToken, """{"mediaId":"zoe-post"}""")
        app.call("POST", "profiles/${zoe.userId}/follow", app.account!!.accessToken)
        val ui = app.launchToHome()

        ui.click(ui.text(Res.string.tab_following))
        ui.click("Zoe")
        ui.waitUntil { app.navigation.state.value is Screen.AppScreen.UserProfile }
        ui.waitUntil { ui.texts().count { it == ui.text(Res.string.photo_description) } == 2 }
        ui.click(ui.text(Res.string.photo_description))
        ui.waitUntil { app.navigation.state.value == Screen.AppScreen.Photos }
        ui.waitFor(runBlocking { getString(Res.string.photos_root_pager_title, 2, 2) })
    }
}
