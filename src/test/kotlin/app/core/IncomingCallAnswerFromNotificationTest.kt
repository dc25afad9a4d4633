package app.core

import ai.lola.app.MainActivity
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchGranted
import android.app.Application
import android.content.Intent
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J04 from the app's start: Anna calls the user, and the answer action of the ringing call's
 * notification opens the app (MainActivity with ACTION_ANSWER_CALL, the call's id and auto-answer).
 * The app finds the call, opens it and accepts it on the backend with no further tap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IncomingCallAnswerFromNotificationTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun theAnswerActionAcceptsTheCallOnTheBackend() {
        val anna = harness.startCaller()
        val callId = harness.privateCallFrom(anna)

        val answer = Intent(harness.app, MainActivity::class.java).setAction("ai.lola.app.ACTION_ANSWER_CALL")
            .putExtra("extra_call_id", callId).putExtra("extra_caller_id", anna.userId)
            .putExtra("extra_auto_answer", true).putExtra("extra_from_call_notification", true)
        val ui = harness.launchGranted(answer)

        val me = harness.account!!.userId
        ui.waitUntil(30_000) { harness.server.callsOf(me).single().state == "ACCEPTED" }
    }
}
