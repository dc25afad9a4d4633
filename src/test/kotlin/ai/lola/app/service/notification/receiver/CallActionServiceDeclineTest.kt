/*
 * Drives a decline through CallActionService in the app the harness started, then checks from
 * Anna's own socket that call_end reaches her with the call id and both decline reasons. Her
 * listener must be subscribed before the call is made and the service started, so the event cannot
 * arrive unheard. The collector runs on callerScope, which stop cancels before the harness shuts
 * down.
 */
package ai.lola.app.service.notification.receiver

import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import app.core.ClientReasonKey
import app.core.EndCallReason
import app.core.SocketClient
import app.core.SocketService
import app.core.SocketSession
import app.core.privateCallFrom
import app.core.startCallerOnHome
import app.core.webSocketUrl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Declining an incoming call from its notification (J04): in the started app, CallActionService
 * takes the CallService from the app's Koin and ends the call over the app's socket; the backend
 * stand-in then tells the caller with call_end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallActionServiceDeclineTest {
    private val harness = LolaAppHarness()
    /**
     * Runs Anna's event collector off the test thread, so runBlocking and the main looper stay
     * free while it waits.
     */
    private val callerScope = CoroutineScope(Dispatchers.IO)

    @After
    fun stop() {
        // Cancelling the scope ends the collector, which would otherwise keep running after the
        // test.
        callerScope.cancel()
        harness.stop()
    }

    @Test
    fun declineFromNotificationEndsTheCallForTheCaller() {
        val (ui, _, anna) = harness.startCallerOnHome()
        // Anna's phone: a socket of her own that hears how the call ends.
        val annaSocket = SocketSession(SocketService(SocketClient(webSocketUrl)))
        // Blocks until connect's flow emits true, that is, until the socket reports it is
        // connected; the wait is capped at 20 s.
        runBlocking { withTimeout(20_000) { annaSocket.connect(anna.accessToken, "1.0.0").first { it } } }
        val ended = CompletableDeferred<String?>()
        val listening = CompletableDeferred<Unit>()
        callerScope.launch {
            // onStart completes listening as collection begins. ended keeps only the first
            // call_end payload, because later complete calls are ignored.
            annaSocket.observeRawEvent("call_end").onStart { listening.complete(Unit) }.collect { ended.complete(it) }
        }
        runBlocking { withTimeout(20_000) { listening.await() } }

        val callId = harness.privateCallFrom(anna)
        // Calling create and then startCommand runs the service as the system would after
        // startService with this intent.
        Robolectric.buildService(
            CallActionService::class.java,
            CallActionService.createIntent(harness.app, callId, anna.userId),
        ).create().startCommand(0, 1)

        // Pumps the main looper while it waits, so work the service posts there can run.
        ui.waitUntil(20_000) { ended.isCompleted }
        // orEmpty turns a null payload into empty text, so the checks below fail and print the
        // payload instead of throwing.
        val payload = runBlocking { ended.await() }.orEmpty()
        runBlocking { annaSocket.disconnect() }
        assertTrue("payload: $payload", payload.contains(callId))
        assertTrue("payload: $payload", payload.contains(ClientReasonKey.IncomingCallEvent.DeclinedFromNotification.eventKey))
        assertTrue("payload: $payload", payload.contains(EndCallReason.IncomingEndCallReason.IncomingDecline().reason))
    }
}
