/*
 * Keeps each call's state in a map guarded by a mutex and mirrors it three ways: an immutable
 * snapshot flow, the current call, and a stream of single changes. Calls enter through the socket
 * collectors started in init (incoming_call and call_end), through the last-active endpoint, or
 * through initiateCall's POST. Every change goes through putState, which writes the map under the
 * lock and then updates the current call and the change stream. Accept and start acknowledgments
 * move a call to InCall and start its offline wait. Every local or remote end goes through
 * handleEnded, which is idempotent per call.
 */
package app.core

import app.core.call.Result
import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.left
import arrow.core.right
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The CallService: keeps every known call by id, fed by the backend socket (incoming_call,
 * call_end), the call endpoints (POST /call/init, GET /call/is-active, /call/last-active) and the
 * Agora channel the call runs on.
 */
class FlowHelper(
    private val userSessionRepository: UserSession,
    private val analyticsRepository: EventSender,
    private val socketRepository: CallSocketService,
    private val settingsDataStoreRepository: SettingsDataStore,
    private val callCoreRepository: CallRepository,
    private val agoraServiceRepository: AgoraService,
    private val callTimerManagerRepository: PrivateCallContract,
    private val profileRepository: PersonalProfileRepository,
    private val appSettingsStoreRepository: AppSettingsStore,
    private val chatStorageApiRepository: ChatStorageApi,
    private val remoteApiRepository: RemoteApi,
    private val privateCallAnalytics: PrivateCallAnalytics,
    private val applicationScope: CoroutineScope,
    private val blockedUsersRepository: BlockedUsersRepository,
) : CallService {

    internal val logger: TaggedLogger = TaggedLogger.DEFAULT.withTag("CallService")
    /**
     * Within this class every read or write of callStates takes this lock; the read-only queries
     * use the callStatesFlow snapshot instead.
     */
    internal val stateMutex = Mutex()
    /**
     * Ended calls are written here too, so the lookups filter them out with `!is CallState.Ended`.
     */
    internal val callStates = mutableMapOf<CallId, CallState>()
    /**
     * Holds copies made by toMap, so readers never see the mutable map change under them.
     */
    internal val callStatesFlow = MutableStateFlow<Map<CallId, CallState>>(emptyMap())
    /**
     * No replay: a subscriber sees only changes emitted after it starts collecting. The 64-slot
     * buffer lets emit return at once unless a collector is that far behind.
     */
    internal val callStateChanges = MutableSharedFlow<CallState>(extraBufferCapacity = 64)
    /**
     * Takes whichever state putState wrote last, so an event for a second call replaces the first
     * call here.
     */
    private val currentCall = MutableStateFlow<CallState?>(null)

    /** The remote-config switches of the call's offline handling. */
    internal val callConfig = CallServiceConfig(remoteApiRepository)

    /** The END_CALL that goes to the server alone, leaving the local end to its call_end. */
    internal val callEvents = EndCallEmitter(this)

    /** Per call in progress: the wait for the other user going offline in its channel. */
    private val offlineJobs = java.util.concurrent.ConcurrentHashMap<CallId, Job>()

    override val callState: StateFlow<CallState?> = currentCall.asStateFlow()

    /** The current call while it is a private one. */
    override val privateCallState: StateFlow<PrivateCallState?> =
        currentCall.map { call -> call?.takeIf { it.callType == Visibility.PRIVATE } }
            .stateIn(applicationScope, SharingStarted.Eagerly, null)

    /**
     * Shared eagerly with no replay, so collection starts at construction and incoming calls
     * emitted while nobody subscribes are not kept.
     */
    override val incomingCalls: SharedFlow<IncomingCall> =
        callStateChanges.filterIsInstance<CallState.Incoming>().shareIn(applicationScope, SharingStarted.Eagerly)

    /**
     * Each socket stream gets its own coroutine on applicationScope, so a slow handler for one
     * stream does not hold back the other.
     */
    init {
        applicationScope.launch { socketRepository.callEvents.collect(PacketCollector(this@FlowHelper)) }
        applicationScope.launch { socketRepository.endCallEvents.collect(SampleCollector(this@FlowHelper)) }
    }

    override fun callStates(): StateFlow<Map<CallId, CallState>> = callStatesFlow.asStateFlow()

    /**
     * Returns the same replay-free change stream as callEvents.
     */
    override fun callStateFlow(): Flow<CallState> = callStateChanges.asSharedFlow()

    override fun callEvents(): Flow<CallState> = callStateChanges.asSharedFlow()

    /**
     * A cold filter per collector, unlike the incomingCalls property, which is shared.
     */
    override fun incomingCalls(): Flow<CallState> = callStateChanges.filterIsInstance<CallState.Incoming>()

    override fun isInCall(): Boolean = callStatesFlow.value.values.any { it is CallState.InCall }

    /**
     * Incoming and Outgoing calls count as active here, not only InCall.
     */
    override fun hasActiveCall(): Boolean = callStatesFlow.value.values.any { it !is CallState.Ended }

    override fun isUserInCall(userId: UserId): Boolean =
        callStatesFlow.value.values.any { it is CallState.InCall && it.user.id == userId }

    /**
     * The server's answer wins; only when the request fails does the local map decide, e.g. a
     * network failure with a local Incoming state gives true.
     */
    override suspend fun isCallActive(callId: CallId): Boolean =
        when (val result = userSessionRepository.isCallActive(callId.value)) {
            is ApiResult.Success -> result.data.isActive
            else -> callStatesFlow.value[callId].let { it != null && it !is CallState.Ended }
        }

    /**
     * A missing call and an Ended one both give the same Left message.
     */
    override fun findActiveCall(callId: CallId): Either<String, CallState> =
        callStatesFlow.value[callId]?.takeIf { it !is CallState.Ended }?.right()
            ?: "No active call $callId".left()

    override suspend fun initiateCall(type: CallManagerType, user: UserSummary): Either<CallService.CallError, CallState.Outgoing> {
        val result = userSessionRepository.initCall(CallInitRequest(recipientId = user.id.value, callType = Visibility.PRIVATE.name))
        // A failed init returns its CallError from the whole function, so nothing is stored and no
        // channel is joined.
        val response = callResult(result).getOrElse { return it.left() }
        val credentials = response.agoraCredentials
        // The server's call type is matched ignoring case ("private" gives PRIVATE); an unknown
        // name falls back to PRIVATE.
        val outgoing = CallState.Outgoing(
            user = user,
            callId = CallId(response.callId),
            channelId = ChannelId(credentials.channelId),
            price = Price.normalize(response.price),
            token = AgoraToken.normalize(credentials.token),
            uid = Uid(credentials.uid),
            chatId = ChatId(response.chatId),
            callType = Visibility.entries.firstOrNull { it.name.equals(response.callType, true) } ?: Visibility.PRIVATE,
        )
        // Stored before the join, because joinCall looks the call up in callStatesFlow and returns
        // silently if it is missing.
        putState(outgoing)
        // The caller waits in the channel; start_call goes out once the other user has joined it.
        applicationScope.launch {
            joinCall(outgoing.callId.value)
            // Waits up to 30 s; on timeout no start_call is sent and the call stays Outgoing.
            val connection = agoraServiceRepository.awaitChannelConnection(outgoing.channelId, CHANNEL_TIMEOUT_MS)
            connection ?: return@launch
            AwaitFirstLambda(connection)
            // The call may have ended or been cancelled during the wait, so start_call goes out
            // only while it is still Outgoing.
            if (callStatesFlow.value[outgoing.callId] is CallState.Outgoing) sendStart(outgoing.callId)
        }
        // Returns right after storing the state; the join and start_call run later on
        // applicationScope.
        return outgoing.right()
    }

    override suspend fun handleIncomingCall(event: WebSocketEvent.IncomingCall) = handlePacket(this, event.call)

    /** POST /call/init for [userId]; the call itself is known once the server's incoming_call or last-active call names it. */
    override suspend fun requestCall(userId: String, callType: String): Result<Unit, CallService.CallError> =
        callResult(userSessionRepository.initCall(CallInitRequest(recipientId = userId, callType = callType))).map { }

    /**
     * An empty call type is sent as PRIVATE.
     */
    override suspend fun requestPrivateCall(userId: String, callType: String): Result<Unit, CallService.CallError> =
        requestCall(userId, callType.ifEmpty { Visibility.PRIVATE.name })

    override suspend fun callStreamer(streamerId: String): Result<Unit, CallService.CallError> =
        requestPrivateCall(streamerId, Visibility.PRIVATE.name)

    /**
     * The type is matched to CallManagerType ignoring case, with Private as the fallback.
     */
    override suspend fun startCall(user: UserSummary, type: String): Result<OutgoingCall, CallService.CallError> =
        initiateCall(CallManagerType.entries.firstOrNull { it.name.equals(type, true) } ?: CallManagerType.Private, user)

    override suspend fun startChannelCall(channelType: ChannelType, user: UserSummary): Result<OutgoingCall, CallService.CallError> =
        initiateCall(channelType, user)

    override suspend fun getLastActiveCall(): Result<LastActiveCallInfo?, CallService.CallError> =
        callResult(userSessionRepository.lastActiveCall())

    /** Makes the server's last active call known here and gives its id. */
    override suspend fun refreshCallState(): Result<String?, CallService.CallError> =
        getLastActiveCall().map { call -> call?.also { handlePacket(this, it) }?.callId }

    /**
     * The repository's false becomes BackendError; there is no finer error.
     */
    override suspend fun blockUser(userId: String): Result<Unit, CallService.CallError> =
        if (blockedUsersRepository.block(userId)) Unit.right() else CallService.CallError.BackendError.left()

    override suspend fun unblockUser(userId: String): Result<Unit, CallService.CallError> =
        if (blockedUsersRepository.unblock(userId)) Unit.right() else CallService.CallError.BackendError.left()

    /**
     * True means only that the request succeeded: handlePacket skips a call that is already known.
     */
    override suspend fun refreshLastActiveCallId(): Boolean {
        val result = userSessionRepository.lastActiveCall()
        if (result !is ApiResult.Success) return false
        handlePacket(this, result.data)
        return true
    }

    override suspend fun onCallReceived(call: LastActiveCallResponse) = handlePacket(this, call)

    override suspend fun acceptCall(callId: CallId) {
        val ack = socketRepository.acceptCall(callId.value, SOCKET_TIMEOUT)
        // A missing or non-2xx ack is only logged, and the call stays Incoming with no channel
        // joined.
        if (ack == null || ack.status !in 200..299) {
            logger.w { "accept_call for $callId was not acknowledged: $ack" }
            return
        }
        // InCall is stored and its offline wait started before the channel join.
        moveToInCall(callId)
        joinCall(callId.value)
    }

    /** accept_call over the socket; gives the call id once the server took it. */
    override suspend fun acceptCall(callId: String): Result<String, CallService.CallError> {
        // A missing ack gives NetworkException; a non-2xx status gives UnknownError with that
        // status, e.g. 409 gives UnknownError(409).
        val ack = socketRepository.acceptCall(callId, SOCKET_TIMEOUT)
            ?: return CallService.CallError.NetworkException("accept_call was not acknowledged").left()
        if (ack.status !in 200..299) return CallService.CallError.UnknownError(ack.status).left()
        moveToInCall(CallId(callId))
        joinCall(callId)
        return callId.right()
    }

    override suspend fun rejectCall(callId: String): Result<Unit, CallService.CallError> =
        endCallWithReason(callId, EndCallReason.IncomingEndCallReason.IncomingDecline(), ClientReasonKey.IncomingCallEvent.Declined)

    /** Ends every outgoing call not yet answered. */
    override suspend fun cancelCall(): Result<Unit, CallService.CallError> {
        // Iterates a snapshot taken before the loop, so calls ending during the loop do not change
        // what it walks over.
        for (call in callStatesFlow.value.values.filterIsInstance<CallState.Outgoing>()) {
            endCall(call.callId, EndCallReason.OutgoingEndCallReason.OutgoingDecline(), ClientReasonKey.OutgoingCallEvent.Declined)
        }
        return Unit.right()
    }

    /**
     * Uses the outgoing decline and CloseScreen whichever side started the call.
     */
    override suspend fun endCall(callId: String): Result<Unit, CallService.CallError> =
        endCallWithReason(callId, EndCallReason.OutgoingEndCallReason.OutgoingDecline(), ClientReasonKey.OutgoingCallEvent.CloseScreen)

    /**
     * Any exception thrown while ending becomes a NetworkException carrying its message, or an
     * empty string if it has none.
     */
    override suspend fun endCallWithReason(callId: String, reason: EndCallReason, clientCallReason: ClientReasonKey): Result<Unit, CallService.CallError> =
        Either.catch { endCall(CallId(callId), reason, clientCallReason) }
            .mapLeft { CallService.CallError.NetworkException(it.message.orEmpty()) }

    /**
     * Sends accept_call only: the ack is ignored and the local state is not changed.
     */
    override suspend fun sendAcceptCallEvent(callId: CallId) {
        socketRepository.acceptCall(callId.value, SOCKET_TIMEOUT)
    }

    /**
     * Waits for the next InCall of any call; a call that is already InCall before the wait starts
     * is not seen.
     */
    override suspend fun awaitSuccessCall(timeout: Duration): CallState.InCall? =
        withTimeoutOrNull(timeout) { callStateChanges.filterIsInstance<CallState.InCall>().first() }

    /**
     * Checks the map first, because the change stream has no replay and a call that is already
     * InCall would never be emitted again.
     */
    override suspend fun awaitSuccessCall(callId: CallId, timeout: Duration): CallState.InCall? =
        withTimeoutOrNull(timeout) {
            (callStatesFlow.value[callId] as? CallState.InCall)
                ?: callStateChanges.filterIsInstance<CallState.InCall>().filter { it.callId == callId }.first()
        }

    /**
     * Ends locally once the socket call returns, without waiting for the server's call_end; when
     * that call_end arrives, handleEnded finds the Ended state and returns.
     */
    override suspend fun endCall(callId: CallId, reason: EndCallReason, event: ClientReasonKey) {
        socketRepository.endCall(callId.value, reason.reason, event.eventKey)
        handleEnded(callId, reason)
    }

    override suspend fun declineIncomingCall() {
        val incoming = callStatesFlow.value.values.filterIsInstance<CallState.Incoming>()
        for (call in incoming) {
            endCall(call.callId, EndCallReason.IncomingEndCallReason.IncomingDecline(), ClientReasonKey.IncomingCallEvent.Declined)
        }
    }

    /**
     * Launched on applicationScope, so the end outlives the caller's scope and this returns at
     * once.
     */
    override fun declineCall(callId: CallId, endCallReason: EndCallReason, reason: ClientReasonKey) {
        applicationScope.launch { endCall(callId, endCallReason, reason) }
    }

    override fun declineCallForUser(userId: String?, reason: ClientReasonKey) {
        // Ends every unfinished call with this user, incoming ones included, all with the outgoing
        // decline reason.
        val calls = callStatesFlow.value.values.filter { it !is CallState.Ended && it.user.id.value == userId }
        for (call in calls) {
            declineCall(call.callId, EndCallReason.OutgoingEndCallReason.OutgoingDecline(), reason)
        }
    }

    override suspend fun stop(reason: String) {
        for (call in callStatesFlow.value.values.filter { it !is CallState.Ended }) {
            // An empty reason is sent as "Call stopped".
            endCall(call.callId, EndCallReason.OutgoingEndCallReason.OutgoingDecline(reason.ifEmpty { "Call stopped" }), ClientReasonKey.OutgoingCallEvent.CloseScreen)
        }
    }

    override fun reportCallEvent(callId: String, event: ClientReasonKey) {
        logger.d { "Call $callId event ${event.eventKey}" }
        analyticsRepository.sendEvent(event.eventKey, mapOf("call_id" to callId))
    }

    override fun clearCall(callId: String) {
        applicationScope.launch { CallStateRemover(this@FlowHelper, callId).run() }
    }

    /**
     * Emits no Ended state on the change stream, leaves no channel and cancels no offline wait.
     * The current call is cleared after the lock is released.
     */
    override fun clearCallState() {
        applicationScope.launch {
            stateMutex.withLock {
                callStates.clear()
                callStatesFlow.emit(emptyMap())
            }
            currentCall.value = null
        }
    }

    /**
     * An unknown id returns without joining.
     */
    override suspend fun joinCall(callId: String) {
        val call = callStatesFlow.value[CallId(callId)] ?: return
        agoraServiceRepository.joinVideoChannel(call.channelId, call.user.humanReadableId, call.token)
    }

    /**
     * Returns the Job, so a caller can wait for the end to finish.
     */
    override fun endCallAsync(callId: String, reason: EndCallReason, clientCallReason: ClientReasonKey): Job =
        applicationScope.launch { endCallWithReason(callId, reason, clientCallReason) }

    private suspend fun sendStart(callId: CallId) {
        val ack = socketRepository.startCall(callId.value, SOCKET_TIMEOUT)
        // A missing or non-2xx ack leaves the call Outgoing.
        if (ack == null || ack.status !in 200..299) {
            logger.w { "start_call for $callId was not acknowledged: $ack" }
            return
        }
        moveToInCall(callId)
    }

    private suspend fun moveToInCall(callId: CallId) {
        val call = stateMutex.withLock { callStates[callId] } ?: return
        // A call that is already InCall keeps its own startedAt, so a repeated accept does not
        // reset the duration; otherwise startedAt is now.
        val inCall = call as? CallState.InCall ?: CallState.InCall(
            user = call.user,
            callId = call.callId,
            token = call.token,
            channelId = call.channelId,
            chatId = call.chatId,
            uid = call.uid,
            callType = call.callType,
            price = call.price,
            startedAt = Clock.System.now(),
        )
        putState(inCall)
        watchOffline(inCall)
    }

    /** Ends the call when the other user goes offline in its channel and does not come back in time. */
    private fun watchOffline(call: CallState.InCall) {
        // Cancels any earlier wait for the same call, so a repeated move to InCall leaves only one
        // watcher.
        offlineJobs.remove(call.callId)?.cancel()
        offlineJobs[call.callId] = applicationScope.launch {
            // If the channel does not connect within 30 s, the watcher stops without ending the
            // call.
            val connection = agoraServiceRepository.awaitChannelConnection(call.channelId, CHANNEL_TIMEOUT_MS) ?: return@launch
            RecoveryGraceLambda(this@FlowHelper, connection, call)(this)
        }
    }

    /** Sends END_CALL for the call in progress; the server's call_end then ends it here. */
    internal suspend fun emitEndCall() {
        // With no current call nothing is sent; the local state changes only when the server's
        // call_end comes back.
        val call = currentCall.value ?: return
        socketRepository.endCall(call.callId.value, OtherUserOffline().reason, ClientReasonKey.CallManagerEvent.UserOffline.eventKey)
    }

    /**
     * Writes the map and snapshot under the lock, then sets the current call and emits the change
     * outside it. A collector that falls behind may suspend this emit, but the lock is not held
     * while it does.
     */
    private suspend fun putState(state: CallState) {
        stateMutex.withLock {
            callStates[state.callId] = state
            // A fresh copy each time, because a StateFlow does not re-emit a value equal to the
            // one it holds.
            callStatesFlow.emit(callStates.toMap())
        }
        currentCall.value = state
        logger.d { "Emitting call state: $state" }
        callStateChanges.emit(state)
    }

    /** Moves a known call to Ended, leaves its channel and forgets it. */
    internal suspend fun handleEnded(callId: CallId, reason: EndCallReason) {
        // Unknown or already Ended calls return here, so a local end followed by the server's
        // call_end ends a call only once.
        val call = stateMutex.withLock { callStates[callId] } ?: return
        if (call is CallState.Ended) return
        // Only InCall has a start time; a call started 90 s ago gives 1m30s, while Incoming and
        // Outgoing calls give zero.
        val duration = (call as? CallState.InCall)?.let { Clock.System.now() - it.startedAt } ?: Duration.ZERO
        val ended = CallState.Ended(
            user = call.user,
            callId = call.callId,
            channelId = call.channelId,
            token = call.token,
            reason = reason,
            chatId = call.chatId,
            uid = call.uid,
            callType = call.callType,
            duration = duration,
            price = call.price,
        )
        putState(ended)
        // Incoming calls are not left, because a call joins its channel only after it is accepted
        // and has become InCall.
        if (call is CallState.InCall || call is CallState.Outgoing) agoraServiceRepository.leaveVideoChannel(call.channelId)
        // A call that ran has moved coins: the stored profile takes the new balance, and the call
        // is reported as earned (a role that earns) or paid, at its price per minute.
        if (call is CallState.InCall) applicationScope.launch {
            // If the profile refresh fails or gives null, nothing is reported.
            val profile = profileRepository.refreshProfile().getOrNull() ?: return@launch
            if (AccountRole.hasPermission(profile.role, Permission.EarnPoints)) {
                privateCallAnalytics.logCallEarn(profile.balance.value, call.price.value)
            } else {
                privateCallAnalytics.logCallPaid(profile.balance.value, call.price.value)
            }
        }
        CallStateRemover(this, callId.value).run()
        // putState has just made the Ended state current; it is cleared only if this call is still
        // the current one.
        if (currentCall.value?.callId == callId) currentCall.value = null
        // Last, as the end may come from that wait itself.
        offlineJobs.remove(callId)?.cancel()
    }

    /** The lock and the calls by id, as the convert-to-private flow names them. */
    internal val mutex: Mutex get() = stateMutex
    internal val calls: MutableMap<CallId, CallState> get() = callStates

    /**
     * A public call's conversion to private went through: the public call ends here, leaving its
     * channel, and the new call is the current one.
     */
    internal suspend fun handleInCall(inCall: CallState.InCall, publicCallId: CallId, sessionKey: String) {
        logger.d { "Convert to private ($sessionKey): $publicCallId continues as ${inCall.callId}" }
        // handleEnded's putState makes the public call's Ended state current, so the new call must
        // be set current after it.
        handleEnded(publicCallId, EndCallReason.UnknownEndCallReason)
        // Only currentCall is set here; the new call is not written to the map or the change
        // stream by this method.
        currentCall.value = inCall
    }

    /**
     * A conversion of [publicCallId] ended without the swap: the new call ends here with [reason];
     * the public call, if still running, stays the current one.
     */
    internal suspend fun handleEnded(publicCallId: CallId, newCallId: CallId, sessionKey: String, reason: EndCallReason) {
        logger.d { "Convert to private ($sessionKey): $newCallId ended ($reason), $publicCallId goes on" }
        // Read before the new call ends, because that end's putState makes the Ended state current
        // and the public call is then restored.
        val publicCall = stateMutex.withLock { callStates[publicCallId] }
        handleEnded(newCallId, reason)
        if (publicCall != null && publicCall !is CallState.Ended) currentCall.value = publicCall
    }

    /** A call endpoint's answer: its data, or the call error its status or failure stands for. */
    private fun <T> callResult(result: ApiResult<T>): Result<T, CallService.CallError> = when (result) {
        is ApiResult.Success -> result.data.right()
        is ApiResult.Outcome.Value -> callError(result).left()
        is ApiResult.Outcome.Failure -> CallService.CallError.NetworkException(result.message.orEmpty()).left()
    }

    /**
     * Codes 465 to 467 have no case and fall to UnknownError. For example, 503 gives BackendError
     * and 404 gives UnknownError(404).
     */
    private fun callError(failure: ApiResult.Outcome.Value): CallService.CallError = when (val code = failure.code) {
        460 -> CallService.CallError.UserNotFound
        461 -> CallService.CallError.NotEnoughCoins
        462 -> CallService.CallError.StreamerNotAllowedToCallStreamer
        463 -> CallService.CallError.UserDeviceNotFound
        464 -> CallService.CallError.CallBlockedByUser
        468 -> CallService.CallError.UserNotAllowedToBeCalledByStreamer
        469 -> CallService.CallError.UserAlreadyGotMissedCall
        470 -> CallService.CallError.UnknownBusinessRuleViolation
        471 -> CallService.CallError.UserBusy
        in 500..599 -> CallService.CallError.BackendError
        else -> CallService.CallError.UnknownError(code)
    }

    companion object {
        /**
         * Bounds each socket ack; CHANNEL_TIMEOUT_MS bounds the wait for the Agora channel to
         * connect.
         */
        private val SOCKET_TIMEOUT = 15.seconds
        private const val CHANNEL_TIMEOUT_MS = 30_000L

        /** An incoming_call (or the last active call) becomes an Incoming state unless the call is already known. */
        suspend fun handlePacket(helper: FlowHelper, packet: LastActiveCallResponse) {
            val callId = CallId(packet.callId)
            // Also skips a call the map still holds as Ended, so a late incoming_call or
            // last-active answer does not revive it.
            if (helper.callStatesFlow.value.containsKey(callId)) return
            val user = packet.user.toChatUser()
            val credentials = packet.agoraCredentials
            helper.putState(
                CallState.Incoming(
                    callId = callId,
                    channelId = ChannelId(credentials.channelId),
                    token = AgoraToken.normalize(credentials.token),
                    callerId = user.id,
                    force = false,
                    timestamp = Timestamp(packet.timestamp),
                    price = Price.normalize(packet.price),
                    chatId = ChatId(packet.chatId),
                    uid = Uid(credentials.uid),
                    user = user,
                    callType = packet.callType,
                )
            )
        }

        /** The client reasons a callee's app ends a call with when its user declines it. */
        private val declineKeys = listOf(
            ClientReasonKey.IncomingCallEvent.Declined,
            ClientReasonKey.IncomingCallEvent.DeclinedConfirmationDialog,
            ClientReasonKey.IncomingCallEvent.DeclinedFromNotification,
        ).map { it.eventKey }

        /** A call_end from the other side ends the call here; the callee's decline ends it as rejected. */
        suspend fun handleSample(helper: FlowHelper, callId: CallId, reason: String, clientReason: String?) {
            helper.logger.d { "call_end for $callId: $reason ($clientReason)" }
            // A null clientReason or any key outside declineKeys ends the call as
            // OtherUserOffline; only a callee's decline keys end it as OutgoingRejected.
            helper.handleEnded(
                callId,
                if (clientReason in declineKeys) EndCallReason.OutgoingEndCallReason.OutgoingRejected(reason) else OtherUserOffline(reason),
            )
        }
    }

    /** Where a finished call's earned or paid coins are reported: the private-call analytics. */
    internal val router: PrivateCallAnalytics get() = privateCallAnalytics
}
