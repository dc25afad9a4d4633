package app.core

import ai.lola.app.feature.private_call.ui.root.PrivateCallRootComponent.ChildInstance
import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import android.app.DownloadManager
import android.view.View
import android.view.ViewGroup
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
 * J45 from the app's start: the app downloads the animated gift (the Teddy bear) at sign-in; in an
 * answered call the user opens the call's gift sheet and sends it; the backend charges its price and
 * the call screen draws the 3D gift overlay (a ShaderView) playing the downloaded video.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InCallGift3dFromStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun a3dGiftSentInTheCallShowsItsOverlay() {
        val (ui, activity, anna) = harness.startCallerOnHome()
        val me = harness.account!!.userId

        // The system's download service, played here: each queued gift file is fetched from its URL.
        val downloads = shadowOf(harness.app.getSystemService(DownloadManager::class.java))
        ui.waitUntil { downloads.requestCount == 2 }
        val fetched = (0 until 2).associate { id ->
            val request = shadowOf(downloads.getRequest(id.toLong()))
            val bytes = URL(request.uri.toString()).readBytes()
            File(request.destination.path!!).writeBytes(bytes)
            request.status = DownloadManager.STATUS_SUCCESSFUL
            request.uri.toString().substringAfterLast('/') to bytes
        }
        val gifts = harness.koin.get<GiftRepository>()
        fun teddy() = runBlocking { gifts.findGiftById("teddy") }.getOrNull()?.getOrNull()
        ui.waitUntil { teddy()?.videoLoadingState == GiftVideoState.LOADED }

        harness.privateCallFrom(anna)
        harness.awaitScreen(ui, Screen.AppScreen.CallFlow.Incoming)
        ui.clickAbove(ui.text(Res.string.accept))
        ui.waitUntil { activity.privateCallScreen() is ChildInstance.CallChild }
        val root = activity.get().window.decorView
        ui.settle()
        assertEquals(0, shaderViews(root))

        // The call input's gift button opens the call's gift sheet.
        val call = (activity.privateCallScreen() as ChildInstance.CallChild).component
        call.onAction(CallProcessEvent.CallProcessInput(CallInputEvent.GiftClicked))
        ui.click("Teddy bear")

        ui.waitUntil(30_000) { harness.server.balanceOf(me) == 100L }
        val signal = harness.koin.get<PendingSignal>()
        ui.waitUntil(30_000) { signal.values.value == teddy()!!.localVideoPath && shaderViews(root) == 1 }
        // The call's surface of the 3D gift queue plays it, not the chat's.
        val queue = harness.koin.get<GiftPlaybackService>() as Gift3dPlaybackQueue
        assertNotNull(Gift3dPlaybackQueue.getCallJob(queue).get())
        assertNull(Gift3dPlaybackQueue.getChatJob(queue).get())
        assertArrayEquals(fetched.getValue("teddy.mp4"), File(signal.values.value!!).readBytes())
    }

    private fun shaderViews(view: View): Int = (if (view is ShaderView) 1 else 0) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { shaderViews(g.getChildAt(it)) } } ?: 0)
}
