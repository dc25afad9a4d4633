package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import org.koin.core.component.inject

class CallEndLogic(
    private val scopeOwner: AndroidMailbox<OpenAction>,
    private val args: CallArgs
) : RouteDispatcher, AndroidMailbox<OpenAction> {

    private val logger: TaggedLogger = TaggedLogger.DEFAULT.withTag("CallEndCallLogic")
    private val callRepository: AgoraService = get()
    /**
     * Resolved lazily, so CallService is looked up only on the first endCall.
     */
    private val callServiceLazy: Lazy<CallService> = inject()
    private val rtcEngine: ChatConnection = get()

    override val scope: CoroutineScope
        get() = scopeOwner.scope

    fun endCall(
        tag: String,
        reason: EndCallReason,
        clientReasonKey: CallEvent
    ) {
        logger.d { "endCall clientReason = ${clientReasonKey.key}" }
        scope.launch {
            try {
                // Runs first; if it throws, the channel leave and engine stop below are skipped,
                // but the finally block still dispatches EndCall.
                resolveCallService().endCall(
                    callId = args.callId,
                    reason = reason,
                    clientReason = clientReasonKey
                )
                cancelGiftAndLeave()
                rtcEngine.stop()
                logger.d { "Left Agora channel" }
            } catch (e: Exception) {
                logger.e { "Error leaving Agora channel: ${e.message}" }
            } finally {
                // Always dispatched, even after a failure; it passes null here, while
                // remoteEndCall passes args.username.
                dispatchRoute(OpenAction.EndCall(null))
            }
        }
    }

    private suspend fun cancelGiftAndLeave() {
        withContext(Dispatchers.Main) {
            // A listener failure is only logged, so leaveChannel and release still run.
            runCatching {
                val listener = get<MessageListener>()
                listener.onStart()
            }.onFailure { error ->
                logger.e(throwable = error) {
                    "cancelCallGiftPlayback in leaveChannel failed"
                }
            }
            // Leave comes before release, and both run on Main.
            callRepository.leaveChannel(args.channelId)
            callRepository.release()
        }
    }

    override fun dispatchRoute(route: OpenAction) {
        scopeOwner.dispatchRoute(route)
    }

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
                dispatchRoute(OpenAction.EndCall(args.username))
            }
        }
    }

    fun remoteEndCallWithNavigation() {
        logger.d { "remoteEndCallWithCustomNavigation" }
        // Unlike remoteEndCall, this has no finally block and never dispatches a route.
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

    class CallArgs(
        val username: String,
        val channelId: String,
        val callId: String,
    )
}
