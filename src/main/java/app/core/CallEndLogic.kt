/*
 * Tears down a call and then routes the screen through the owner navigator. Each public entry
 * launches a coroutine on the owner's scope, runs the shared cancelGiftAndLeave step on Main and
 * stops the video player. endCall first reports the end to the call service. Failures are logged
 * rather than rethrown, and route dispatch is forwarded to scopeOwner.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class CallEndLogic(
    private val scopeOwner: NavigatorWithScope<OpenAction>,
    private val args: CallArgs
) : KoinComponent, NavigatorWithScope<OpenAction> {

    private val logger: TaggedLogger = TaggedLogger.DEFAULT.withTag("CallEndCallLogic")
    private val callRepository: AgoraService = get()
    /**
     * Resolved only on first use inside resolveCallService, unlike the fields fetched with get()
     * at construction.
     */
    private val callServiceLazy: Lazy<CallService> = inject()
    private val rtcEngine: VideoPlayer = get()

    override val scope: CoroutineScope
        get() = scopeOwner.scope

    fun endCall(
        tag: String,
        reason: EndCallReason,
        clientReasonKey: ClientReasonKey
    ) {
        logger.d { "endCall clientReason = ${clientReasonKey.eventKey}" }
        scope.launch {
            try {
                // Steps run in order. An exception from any of them skips the remaining ones and
                // is logged, while finally still dispatches EndCall with a null username.
                resolveCallService().endCall(
                    callId = CallId(args.callId),
                    reason = reason,
                    event = clientReasonKey
                )
                cancelGiftAndLeave()
                rtcEngine.stop()
                logger.d { "Left Agora channel" }
            } catch (e: Exception) {
                logger.e { "Error leaving Agora channel: ${e.message}" }
            } finally {
                dispatch(OpenAction.EndCall(null))
            }
        }
    }

    private suspend fun cancelGiftAndLeave() {
        withContext(Dispatchers.Main) {
            // A failure from the listener lookup or onStart is logged and does not prevent leaving
            // the channel below.
            runCatching {
                val listener = get<MessageListener>()
                listener.onStart()
            }.onFailure { error ->
                logger.e(throwable = error) {
                    "cancelCallGiftPlayback in leaveChannel failed"
                }
            }
            // Leaving the channel also releases the camera; it runs on Main.
            callRepository.leaveVideoChannel(ChannelId(args.channelId))
        }
    }

    override fun dispatch(route: OpenAction) {
        scopeOwner.dispatch(route)
    }

    override fun navigate(target: OpenAction) = dispatch(target)

    fun remoteEndCall() {
        logger.d { "remoteEndCall" }
        scope.launch {
            try {
                cancelGiftAndLeave()
                rtcEngine.stop()
                logger.d { "Left Agora channel" }
            } catch (e: Exception) {
                logger.e { "Error leaving Agora channel: ${e.message}" }
            } finally {
                // Unlike endCall, this path passes args.username to EndCall.
                dispatch(OpenAction.EndCall(args.username))
            }
        }
    }

    /**
     * Runs the same teardown as remoteEndCall but dispatches no route.
     */
    fun remoteEndCallWithNavigation() {
        logger.d { "remoteEndCallWithCustomNavigation" }
        scope.launch {
            try {
                cancelGiftAndLeave()
                rtcEngine.stop()
                logger.d { "Left Agora channel" }
            } catch (e: Exception) {
                logger.e { "Error leaving Agora channel: ${e.message}" }
            }
        }
    }

    private fun resolveCallService(): CallService = callServiceLazy.value

    /**
     * Raw strings wrapped into CallId and ChannelId at use; username feeds only the remote EndCall
     * route.
     */
    class CallArgs(
        val username: String,
        val channelId: String,
        val callId: String,
    )
}
