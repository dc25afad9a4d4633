package app.core

import ai.lola.app.feature.main.ui.MainComponentBase.MainChild
import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J56 from the app's start: Nora sends a photo; the user taps it in her room and the media viewer
 * opens on it, with the chat's one photo loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaViewerFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun photoFromNoraOpensInTheViewer() {
        val (room, viewer, _, photo) = app.norasPhotoInTheViewer("viewer-nora")
        val ui = room.ui
        ui.waitUntil { !viewer.uiState.value.isLoading }
        assertEquals(listOf(photo), viewer.uiState.value.items.map { it.url })
        assertTrue(ui.shows("1/1"))
    }
}
