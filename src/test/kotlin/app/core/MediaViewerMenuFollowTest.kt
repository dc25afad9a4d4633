package app.core

import ai.lola.app.feature.main.ui.MainComponentBase.MainChild
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.appToken
import android.app.Application
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J56 from the app's start: Nora sends a photo; the user opens it in the media viewer, opens the
 * viewer's menu from the top bar and chooses Follow: the backend has the user following Nora.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaViewerMenuFollowTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun followFromTheViewerMenuFollowsNora() {
        app.start()
        val nora = app.createAccount("viewer-menu-nora", "Nora")
        val photo = app.endpoints.restBaseUrl() + "media/photo.png"
        app.server.sendMessage(nora.userId, app.account!!.userId, """[{"type":"image","url":"$photo","mediaId":"photo-1"}]""")
        val room = app.openChatRoom(nora, "Nora")
        val ui = room.ui
        ui.tapMessage()
        ui.waitUntil { room.main.mainChild() is MainChild.HelpChild }
        val viewer = (room.main.mainChild() as MainChild.HelpChild).component
        ui.waitUntil { viewer.uiState.value.captureState == FollowingAndFollowersState.Available }

        ui.clickTopBarIcon()
        ui.click(ui.text(MR.strings.follow_text))

        ui.waitUntil(30_000) { app.call("GET", "followees", app.appToken()).toString().contains(nora.userId) }
        assertTrue(app.call("GET", "followees", app.appToken()).toString().contains(nora.userId))
    }
}
