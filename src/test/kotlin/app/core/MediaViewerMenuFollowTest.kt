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
        val (room, viewer, nora) = app.norasPhotoInTheViewer("viewer-menu-nora")
        val ui = room.ui
        ui.waitUntil { viewer.uiState.value.captureState == FollowingAndFollowersState.Available }

        ui.clickTopBarIcon()
        ui.click(ui.text(MR.strings.follow_text))

        ui.waitUntil(30_000) { app.call("GET", "followees", app.appToken()).toString().contains(nora.userId) }
        assertTrue(app.call("GET", "followees", app.appToken()).toString().contains(nora.userId))
    }

    @Test
    fun deleteFromTheViewerMenuAsksWhatToDelete() {
        val (room, viewer) = app.norasPhotoInTheViewer("viewer-menu-delete")
        val ui = room.ui
        ui.waitUntil { !viewer.uiState.value.isLoading }

        ui.clickTopBarIcon()
        ui.click(ui.text(Res.string.delete))

        ui.waitFor(ui.text(Res.string.media_delete_title))
    }
}
