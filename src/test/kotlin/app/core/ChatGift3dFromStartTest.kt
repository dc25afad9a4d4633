package app.core

import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import android.app.DownloadManager
import android.view.View
import android.view.ViewGroup
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J53/J76 from the app's start: a regular user with coins and Nora have written to each other; the
 * app downloads the animated gift (the Teddy bear) and the user opens her room from the Chats tab.
 * He sends her two Teddies from the room's gift line, one after the other: the room's 3D gift
 * overlay (a ShaderView) plays the first; when its video ends the overlay leaves, the chat's 3D gift
 * queue plays the second in a new overlay, and then is idle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatGift3dFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun twoTeddiesSentInTheRoomPlayOverItInTurn() {
        app.start()
        val nora = app.createAccount("gift3d-nora", "Nora")
        val me = app.account!!
        app.registerAndBuyCoins(300)
        app.server.setActionFlow(me.userId, "COMBAT")
        val room = app.openNorasRoomFromChats(nora)
        val ui = room.ui

        // The system's download service, played here: each queued gift file is fetched from its URL.
        val downloads = shadowOf(app.app.getSystemService(DownloadManager::class.java))
        ui.waitUntil { downloads.requestCount == 2 }
        (0 until 2).map { shadowOf(downloads.getRequest(it.toLong())) }.forEach { request ->
            File(request.destination.path!!).writeBytes(URL(request.uri.toString()).readBytes())
            request.status = DownloadManager.STATUS_SUCCESSFUL
        }
        val gifts = app.koin.get<GiftRepository>()
        fun teddy() = runBlocking { gifts.findGiftById("teddy") }.getOrNull()?.getOrNull()
        ui.waitUntil { teddy()?.videoLoadingState == GiftVideoState.LOADED }

        val signal = app.koin.get<PendingSignal>()
        val queue = app.koin.get<GiftPlaybackService>() as Gift3dPlaybackQueue
        val root = room.main.get().window.decorView
        fun playing() = shaderViews(root).singleOrNull()?.takeIf { signal.values.value == teddy()!!.localVideoPath }

        ui.click("100")
        ui.click(ui.text(Res.string.sendGift))
        ui.waitUntil(30_000) { playing() != null }
        val first = playing()
        assertNotNull(Gift3dPlaybackQueue.getChatJob(queue).get())
        ui.click("100")
        ui.click(ui.text(Res.string.sendGift))

        ui.waitUntil(30_000) { playing().let { it != null && it !== first } }
        ui.waitUntil(30_000) { shaderViews(root).isEmpty() && Gift3dPlaybackQueue.getChatJob(queue).get() == null }
        assertNull(signal.values.value)
        assertEquals(100L, app.server.balanceOf(me.userId))
    }

    private fun shaderViews(view: View): List<View> = listOfNotNull(view as? ShaderView) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shaderViews(g.getChildAt(it)) } } ?: emptyList())
}
