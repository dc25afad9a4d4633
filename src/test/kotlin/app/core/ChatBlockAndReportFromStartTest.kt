/*
 * Drives the app from start through a harness to report Nora as a fake profile from her chat room,
 * then checks what the server recorded. reportNoraAsFake holds the shared steps: sign-up, Nora
 * writing first, opening chat requests, entering her room, choosing the reason and waiting for the
 * report. The two tests differ only in the PixelCopy shadow their @Config installs, so the room
 * capture behind the report either runs or fails. Both tests then require exactly one report
 * targeting Nora.
 */
package app.core

import ai.lola.app.feature.main.ui.MainComponentBase.MainChild
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.appToken
import ai.lola.app.testing.signUp
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.view.PixelCopy
import android.view.Window
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * J55 from the app's start: Nora writes first; in her chat the user chooses to block, picks the
 * reason Fake profile and continues. The backend files the report against Nora and blocks her.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatBlockAndReportFromStartTest {
    private val app = LolaAppHarness()

    /**
     * JUnit runs this after every test, even a failing one, so the harness is stopped before the
     * next test builds a fresh one.
     */
    @After
    fun stop() = app.stop()

    @Test
    @Config(shadows = [MainThreadPixelCopy::class])
    fun fakeProfileReportFromTheRoomBlocksNora() {
        val nora = reportNoraAsFake()
        // single() fails on zero or several reports, so a duplicate filing also fails the test.
        assertEquals(nora.userId, app.server.reports().single()["targetId"].asString)
        val blocked = app.call("GET", "blocked-profiles", app.appToken())["data"]!!.jsonArray
        // Only the count is checked, not which profile was blocked.
        assertEquals(1, blocked.size)
    }

    /** A room the device cannot capture (PixelCopy fails): the report goes without a screenshot. */
    @Test
    @Config(shadows = [FailingPixelCopy::class])
    fun reportIsFiledWhenTheRoomCannotBeCaptured() {
        val nora = reportNoraAsFake()
        assertEquals(nora.userId, app.server.reports().single()["targetId"].asString)
    }

    private fun reportNoraAsFake(): LolaAppHarness.Account {
        app.start()
        app.signUp("${app.account!!.userId}@example.com", streamer = true)
        val nora = app.createAccount("report-nora", "Nora")
        // The message goes from Nora to the user, so the chat is opened by her and is reached
        // through the chat requests below.
        app.server.sendMessage(nora.userId, app.account!!.userId, """[{"type":"text","text":"Send me your number"}]""")
        val room = app.launchToHome()
        val ui = room.ui
        // Navigates straight to the requests screen through a navigation request rather than by
        // tapping.
        app.navigation.sendRequest(NavigationRequest(listOf(Screen.AppScreen.ChatRequests to null)))
        ui.click("Nora")
        // The room's controls exist only once the main child is the chat room, so the clicks below
        // wait for it.
        ui.waitUntil { room.main.mainChild() is MainChild.ChatRoomChild }

        ui.click(ui.text(StringResources2.available.value))
        ui.click("Fake profile")
        ui.click(ui.text(Res.string.continue_))

        // The report is filed asynchronously after continue, so the server is polled with a
        // timeout of 30_000.
        ui.waitUntil(30_000) { app.server.reports().isNotEmpty() }
        return nora
    }
}

@Implements(PixelCopy::class)
class FailingPixelCopy {
    companion object {
        @JvmStatic
        @Implementation
        fun request(source: Window, srcRect: Rect?, dest: Bitmap, listener: PixelCopy.OnPixelCopyFinishedListener, handler: Handler) {
            // The failure is posted to the caller's handler, so the listener hears
            // ERROR_SOURCE_NO_DATA asynchronously and dest stays untouched.
            handler.post { listener.onPixelCopyFinished(PixelCopy.ERROR_SOURCE_NO_DATA) }
        }
    }
}
