package app.core

import ai.lola.app.feature.private_call.ui.root.PrivateCallRootComponent.ChildInstance
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signUp
import android.app.Application
import android.graphics.Bitmap
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The camera check's self-report from the app's start: with the remote self_reporting_config on for
 * streamers, a streamer answers Anna's call, the call starts the camera check and the engine's frame
 * analysis, and five frames of it in which no face is found reach the app's SelfReportService (Agora's
 * native engine doesn't run on the JVM, so the test hands its analysed frames to the app's AgoraService
 * as AgoraServiceImpl emits them). It uploads them and sends the "no-face" self-report, which the
 * backend stand-in keeps with its evidences.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelfReportFromStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun fiveFacelessFramesAreSavedAsASelfReport() {
        harness.start()
        harness.signUp("self-report@example.com", streamer = true)
        harness.server.setPrivateCallPrice(0)
        val anna = harness.createAccount("anna-${System.nanoTime()}", "Anna")
        val config = """{"streamer_enabled":true,"user_enabled":false}"""
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("self_reporting_config" to config))
        harness.waitUntil { defaults.isComplete }
        val ui = harness.launchToHome()
        val me = harness.account!!.userId
        ui.waitUntil { harness.server.isConnected(me) }
        repeat(10) { ui.settle() }
        harness.privateCallFrom(anna)
        harness.awaitScreen(ui, Screen.AppScreen.CallFlow.Incoming)
        ui.clickAbove(ui.text(Res.string.accept))
        ui.waitUntil { harness.activity!!.privateCallScreen() is ChildInstance.CallChild }

        val jpeg = ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        // The call has turned the engine's frame analysis on and listens to its results.
        val results = harness.koin.get<AgoraService>().faceResultFlow as MutableSharedFlow<FrameAnalysisResult>
        ui.waitUntil { results.subscriptionCount.value > 0 }
        CoroutineScope(Dispatchers.IO).launch {
            repeat(5) {
                // A captured frame, stored where the app stores them.
                val frame = File(FaceDetector.createImageFilePath(harness.app)).apply { writeBytes(jpeg) }
                results.emit(FrameAnalysisResult.LocalFrameAnalyzed(frame.path, 0, 0f, 0f, 0f))
            }
        }
        ui.waitUntil(30_000) { harness.server.reports().isNotEmpty() }

        val report = harness.server.reports().single()
        assertEquals(me, report["reportedProfileId"].asString)
        assertEquals("no-face", report["reasonOption"].asJsonObject["value"].asString)
        assertEquals("CALL_PRIVATE", report["source"].asString)
        val evidences = report["evidences"].asJsonArray.map { it.asJsonObject }
        assertEquals(5, evidences.size)
        evidences.forEach {
            assertEquals(1.0, it["scoreCount"].asDouble, 0.0)
            assertArrayEquals(jpeg, URL(it["imgUrl"].asString).readBytes())
        }
    }
}
