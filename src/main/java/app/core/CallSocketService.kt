package app.core

import kotlin.time.Duration
import kotlinx.coroutines.flow.SharedFlow

/**
 * The call side of the backend socket (CallSocketManager): the incoming-call, call_end,
 * insufficient-funds and missed-call events, and the accept_call / start_call / call_end emits.
 */
interface CallSocketService : SharedStateBase {
    val callEvents: SharedFlow<LastActiveCallResponse>
    val endCallEvents: SharedFlow<CallEndEvent>
    val insufficientFundsEvents: SharedFlow<String>
    val missedCallEvents: SharedFlow<MissedCallSocketEvent>

    suspend fun acceptCall(callId: String, timeout: Duration?): CallAcceptResponseEvent?

    suspend fun startCall(callId: String, timeout: Duration?): CallStartResponseEvent?

    suspend fun endCall(callId: String, reason: String, clientReason: String)
}
