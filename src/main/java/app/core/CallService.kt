/*
 * Declares the contract for placing, receiving, accepting, declining and ending calls, and for
 * exposing call state to observers. Callers watch state through the StateFlow and SharedFlow
 * properties and the flow-returning functions. They drive changes through suspend functions that
 * report outcomes as Result or Either with a CallError. Several operations come as two overloads,
 * one taking a raw String id and one taking CallId. CallError ties each failure kind to a numeric
 * errorCode.
 */
package app.core

import app.core.call.Result
import arrow.core.Either
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface CallService {
    /**
     * Nullable, so observers must handle the case where no CallState is held.
     */
    val callState: StateFlow<CallState?>
    val privateCallState: StateFlow<PrivateCallState?>
    val incomingCalls: SharedFlow<IncomingCall>

    /** Every known call by id; the map is replaced, never mutated, on each change. */
    fun callStates(): StateFlow<Map<CallId, CallState>>
    fun callStateFlow(): Flow<CallState>
    fun callEvents(): Flow<CallState>
    fun incomingCalls(): Flow<CallState>
    fun isInCall(): Boolean
    fun hasActiveCall(): Boolean
    fun isUserInCall(userId: UserId): Boolean
    suspend fun isCallActive(callId: CallId): Boolean
    fun findActiveCall(callId: CallId): Either<String, CallState>

    suspend fun handleIncomingCall(event: WebSocketEvent.IncomingCall)
    suspend fun requestCall(userId: String, callType: String): Result<Unit, CallError>
    suspend fun requestPrivateCall(userId: String, callType: String): Result<Unit, CallError>
    suspend fun initiateCall(type: CallManagerType, user: UserSummary): Either<CallError, CallState.Outgoing>
    suspend fun refreshLastActiveCallId(): Boolean
    suspend fun acceptCall(callId: CallId)
    suspend fun sendAcceptCallEvent(callId: CallId)
    /**
     * Suspends for up to timeout, which is 20 seconds unless given. The return is nullable, so
     * callers must handle getting no InCall state.
     */
    suspend fun awaitSuccessCall(
        timeout: Duration = 20.seconds
    ): CallState.InCall?
    suspend fun awaitSuccessCall(callId: CallId, timeout: Duration = 20.seconds): CallState.InCall?

    suspend fun endCall(callId: String): Result<Unit, CallError>
    /**
     * Unlike the String overload, this returns Unit rather than a Result, so failures are not
     * handed back to the caller as a value.
     */
    suspend fun endCall(callId: CallId, reason: EndCallReason, event: ClientReasonKey)
    suspend fun getLastActiveCall(): Result<LastActiveCallInfo?, CallError>
    suspend fun rejectCall(callId: String): Result<Unit, CallError>
    suspend fun acceptCall(callId: String): Result<String, CallError>
    suspend fun blockUser(userId: String): Result<Unit, CallError>
    suspend fun cancelCall(): Result<Unit, CallError>
    suspend fun callStreamer(streamerId: String): Result<Unit, CallError>
    suspend fun startCall(
        user: UserSummary,
        type: String
    ): Result<OutgoingCall, CallError>
    suspend fun startChannelCall(
        channelType: ChannelType,
        user: UserSummary
    ): Result<OutgoingCall, CallError>

    suspend fun refreshCallState(): Result<String?, CallError>
    suspend fun unblockUser(userId: String): Result<Unit, CallError>
    suspend fun declineIncomingCall()
    /**
     * Not suspending, so it can be called from code outside a coroutine.
     */
    fun declineCall(callId: CallId, endCallReason: EndCallReason, reason: ClientReasonKey)
    fun declineCallForUser(userId: String?, reason: ClientReasonKey)
    suspend fun stop(reason: String)
    fun reportCallEvent(callId: String, event: ClientReasonKey)
    fun clearCall(callId: String)
    fun clearCallState()
    suspend fun joinCall(callId: String)
    suspend fun endCallWithReason(callId: String, reason: EndCallReason, clientCallReason: ClientReasonKey): Result<Unit, CallError>
    /**
     * Returns the launched Job, which lets the caller join or cancel the end request.
     */
    fun endCallAsync(callId: String, reason: EndCallReason, clientCallReason: ClientReasonKey): Job

    /** A call the server paired this user into (a matching_result) is made known like an incoming one. */
    suspend fun onCallReceived(call: LastActiveCallResponse) {}


    /**
     * Each subtype fixes its errorCode. Business-rule failures use the 460s and 470, BackendError
     * uses 500, and UnknownError passes through whatever code it is built with, so
     * UnknownError(403).errorCode is 403.
     */
    sealed class CallError(val errorCode: Int) {
        data object UserNotFound : CallError(460)
        data object NotEnoughCoins : CallError(461)
        data object StreamerNotAllowedToCallStreamer : CallError(462)
        data object UserDeviceNotFound : CallError(463)
        data object CallBlockedByUser : CallError(464)
        /**
         * Being a data class, two locks with different remainingSeconds, such as 30 and 60, are
         * unequal even though both carry 466.
         */
        data class StreamerSpamCallsLock(val remainingSeconds: Int) : CallError(466)
        data object UserNotAllowedToBeCalledByStreamer : CallError(468)
        data object UserAlreadyGotMissedCall : CallError(469)
        data object UnknownBusinessRuleViolation : CallError(470)
        data object UserBusy : CallError(471)

        data object BackendError : CallError(500)
        /**
         * Uses -1, a value outside the server's numeric codes listed here, so a network failure
         * cannot be mistaken for one of them.
         */
        data class NetworkException(val message: String) : CallError(-1)
        data class UnknownError(val code: Int) : CallError(code)
    }
}
