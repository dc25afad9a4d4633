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
        app.start()
        val nora = app.createAccount("viewer-nora", "Nora")
        val photo = app.endpoints.restBaseUrl() + "media/photo.png"
        app.server.sendMessage(nora.userId, app.account!!.userId, """[{"type":"image","url":"$photo","mediaId":"photo-1"}]""")
        val room = app.openChatRoom(nora, "Nora")
        val ui = room.ui

        ui.tapMessage()
        ui.waitUntil { room.main.mainChild() is MainChild.HelpChild }
        val viewer = (room.main.mainChild() as MainChild.HelpChild).component
        ui.waitUntil { !viewer.uiState.value.isLoading }
        assertEquals(listOf(photo), viewer.uiState.value.items.map { it.url })
        assertTrue(ui.shows("1/1"))
    }
}
