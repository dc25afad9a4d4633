/*
 * Bridges a socket session to call-related streams and requests. After startListening, four child
 * coroutines run under one listenJob, one per server event name; each decodes its payload and
 * re-emits it into its own MutableSharedFlow, which the public SharedFlow properties expose.
 * Outgoing requests go the other way: accept and start wait for an acknowledgement through
 * emitWithAck with a bounded wait, while endCall fires through emit without waiting.
 * currentSocketId and listenJob together decide whether a repeat startListening call restarts the
 * listeners or is skipped.
 */
package app.core

import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * Every collector and acknowledgement wait runs in coroutineScope, so cancelling that scope stops
 * all listening and any pending call.
 */
class CallSocketManager(
    private val socketService: SocketSession,
    private val coroutineScope: AppScope,
) : CallSocketService {

    private val logger = TaggedLogger.DEFAULT.withTag("CallSocketService")
    private val incomingCallLogger = TaggedLogger.DEFAULT.withTag("IncomingCallSocket")

    // Listen to call events and expose them as SharedFlow
    private val callEventsSource = MutableSharedFlow<LastActiveCallResponse>(
        replay = 0,
        extraBufferCapacity = 64
    )

    /**
     * The four sources have no replay and a 64-slot extra buffer, so an event emitted while nobody
     * collects is dropped, not kept for later subscribers.
     */
    private val endCallSource = MutableSharedFlow<CallEndEvent>(
        replay = 0,
        extraBufferCapacity = 64
    )

    private val insufficientFundsSource = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 64
    )

    private val missedCallSource = MutableSharedFlow<MissedCallSocketEvent>(
        replay = 0,
        extraBufferCapacity = 64
    )

    /**
     * Holds the socket id the running listeners were started for, so a reconnect that brings a new
     * id can be detected.
     */
    private val currentSocketId = AtomicReference<String?>(null)

    /**
     * Consecutive events that are equal by equals are dropped. With SharingStarted.Lazily,
     * collection of callEventsSource starts at the first subscriber and keeps running from then
     * on.
     */
    override val callEvents: SharedFlow<LastActiveCallResponse> =
        callEventsSource
            .distinctUntilChanged()
            .shareIn(coroutineScope, SharingStarted.Lazily, 0)

    override val endCallEvents: SharedFlow<CallEndEvent> = endCallSource.asSharedFlow()
    override val insufficientFundsEvents: SharedFlow<String> = insufficientFundsSource.asSharedFlow()
    override val missedCallEvents: SharedFlow<MissedCallSocketEvent> = missedCallSource.asSharedFlow()

    private var listenJob: Job? = null

    /**
     * False when no job was started or the last one completed or was cancelled.
     */
    private val isListening: Boolean
        get() = listenJob?.isActive ?: false

    /**
     * Starts listening to call events from the socket
     */
    override suspend fun startListening() {
        // Without a socket id there is nothing to subscribe to, so the call returns and no
        // listener starts.
        val latestSocketId = socketService.getSocketId()
        if (latestSocketId == null) {
            logger.w { "CallSocketService current socketId is null" }
            return
        }

        // The stored id is replaced before the skip check, so the next call compares against this
        // id. Example: stored "a", new "b" gives socketChanged true and restarts the listeners
        // even while they are active; stored "a", new "a" while active returns early.
        val previousSocketId = currentSocketId.getAndSet(latestSocketId)
        val socketChanged = previousSocketId != latestSocketId

        // If already listening AND socket didn't change → skip
        if (isListening && !socketChanged) {
            logger.w { "CallSocketService is already listening" }
            return
        }

        logger.d { "Starting to listen for call events" }

        // Cancels the previous job and its four children, so events are never collected twice
        // after a restart.
        listenJob?.cancel()

        // The four child launches make each event stream independent, and one cancel of listenJob
        // stops all of them.
        listenJob = coroutineScope.launch {
            incomingCallLogger.d { "INCOMING_CALL subscription registered" }
            // Incoming call
            launch {
                // Null items from observe are skipped. Only mapping and emit sit inside the try,
                // so an error thrown by the observed flow itself is not caught here.
                socketService.observe("incoming_call", IncomingCallSocketEvent.serializer())
                    .collect { rawEvent ->
                        if (rawEvent == null) return@collect

                        try {
                            // Incoming events are mapped into the LastActiveCallResponse type
                            // before they reach callEvents.
                            val event = UserProfileMapper.toProfile(rawEvent)
                            logger.d {
                                "Received incoming call event: callId=${event.callId}, callerId=${event.user.id}"
                            }
                            incomingCallLogger.d {
                                "INCOMING_CALL socket event: callId=${event.callId}, callerId=${event.user.id}"
                            }
                            // emit suspends only when subscribers exist and the 64-slot buffer is
                            // full. That pauses this collector but not the other three.
                            callEventsSource.emit(event)
                        } catch (e: Exception) {
                            logger.e(e) { "Failed to process incoming call event" }
                        }
                    }
            }

            // Call ended
            launch {
                socketService.observe("call_end", CallEndEvent.serializer())
                    .collect { event ->
                        if (event == null) return@collect

                        try {
                            logger.d {
                                "Received call end event: callId=${event.callId}, reason=${event.reason}, clientReason=${event.clientReason}"
                            }
                            // Forwards the decoded event unchanged; the logged reason and
                            // clientReason come from the server.
                            endCallSource.emit(event)
                        } catch (e: Exception) {
                            logger.e(e) { "Failed to process call end event" }
                        }
                    }
            }

            // Insufficient funds
            launch {
                socketService.observe("call_insufficient_funds", InsufficientFundsEvent.serializer())
                    .collect { event ->
                        if (event == null) return@collect

                        try {
                            logger.d {
                                "Received insufficient funds event: callId=${event.callId}"
                            }
                            // Only the callId string is published, so subscribers receive no other
                            // field of the event.
                            insufficientFundsSource.emit(event.callId)
                        } catch (e: Exception) {
                            logger.e(e) { "Failed to process insufficient funds event" }
                        }
                    }
            }

            // Missed call
            launch {
                socketService.observe("missed_call", MissedCallSocketEvent.serializer())
                    .collect { event ->
                        if (event == null) return@collect

                        try {
                            logger.d {
                                "Received missed_call event: callId=${event.callId}, callerId=${event.caller.id}"
                            }
                            // The event is forwarded as decoded, with its caller details.
                            missedCallSource.emit(event)
                        } catch (e: Exception) {
                            logger.e(e) { "Failed to process missed_call event" }
                        }
                    }
            }
        }
    }

    /**
     * Accepts an incoming call using socket emitter with ACK
     * @param callId The unique identifier for the call to accept
     * @return Response indicating success, or null if timeout/error
     */
    override suspend fun acceptCall(callId: String, timeout: Duration?): CallAcceptResponseEvent? =
        withContext(Dispatchers.IO) {
            logger.d { "Accepting call with ack: $callId" }

            // The timestamp is the current wall-clock time in epoch milliseconds.
            val request = CallAcceptEvent(
                callId = CallId(callId),
                timestamp = Timestamp(Clock.System.now().toEpochMilliseconds())
            )

            // A null timeout means 3 seconds. A timeout returns null instead of
            // throwing.
            val ack = withTimeoutOrNull(timeout ?: 3.seconds) {
                emitWithAck<CallAcceptEvent, CallAcceptResponseEvent>(
                    event = "accept_call",
                    request = request,
                    requestSerializer = CallAcceptEvent.serializer(),
                    responseSerializer = CallAcceptResponseEvent.serializer()
                )
            }

            // A null ack here also covers an undecodable or missing acknowledgement and a payload
            // that failed to encode, not only a timeout.
            if (ack != null) {
                logger.i { "accept_call ACK => status=${ack.status}, code=${ack.code}, message='${ack.payload.message}'" }
            } else {
                logger.w { "accept_call ACK => null (timeout) for callId=$callId" }
            }

            ack
        }

    override suspend fun startCall(callId: String, timeout: Duration?): CallStartResponseEvent? =
        withContext(Dispatchers.IO) {
            logger.d { "Starting call with ack: $callId" }

            val request = CallStartEvent(
                callId = CallId(callId),
                timestamp = Timestamp(Clock.System.now().toEpochMilliseconds())
            )
            // A null timeout means 15 seconds here, five times the accept default. When time runs
            // out the result is null and no exception is thrown.
            val ack = withTimeoutOrNull(timeout ?: 15.seconds) {
                emitWithAck<CallStartEvent, CallStartResponseEvent>(
                    event = "start_call",
                    request = request,
                    requestSerializer = CallStartEvent.serializer(),
                    responseSerializer = CallStartResponseEvent.serializer()
                )
            }

            if (ack != null) {
                logger.i { "start_call ACK => status=${ack.status}, code=${ack.code}, message='${ack.payload.message}'" }
            } else {
                logger.w { "start_call ACK => null (timeout) for callId=$callId" }
            }

            ack
        }

    /**
     * Ends a call with the specified reason
     */
    override suspend fun endCall(callId: String, reason: String, clientReason: String) {
        logger.d { "Ending call: $callId, reason=$reason, clientReason=$clientReason" }

        // Uses the same event name the listener observes, "call_end", but with the client-side
        // shape that carries reason and clientReason.
        val request = CallEndClientEvent(
            callId = CallId(callId),
            timestamp = Timestamp(Clock.System.now().toEpochMilliseconds()),
            reason = reason,
            clientReason = clientReason
        )

        // Fire-and-forget: the call returns once the payload is handed to the native client, with
        // no confirmation from the server.
        emit("call_end", request, CallEndClientEvent.serializer())
    }

    // Sends the request as a string: strings as they are, else JSON, or nothing if encoding fails
    private suspend fun <REQ> emit(
        event: String,
        request: REQ,
        requestSerializer: SerializationStrategy<REQ>
    ) {
        // The client is read before switching to the IO dispatcher and used for the rest of the
        // send.
        val socketClient = socketService.socketClient
        withContext(Dispatchers.IO) {
            val json = Json { ignoreUnknownKeys = true }
            val payload: String? = when (request) {
                // The return@withContext in the failure branch ends the function without sending
                // and without logging.
                null -> null
                is String -> request
                else -> runCatching { json.encodeToString(requestSerializer, request) }
                    .getOrElse { return@withContext }
            }

            // A null payload is passed through as null for a null request.
            socketClient.nativeSocketClient.emit(event, payload)
        }
    }

    private suspend fun <REQ, RES : Any> emitWithAck(
        event: String,
        request: REQ,
        requestSerializer: SerializationStrategy<REQ>,
        responseSerializer: DeserializationStrategy<RES>,
        timeout: Duration? = null
    ): RES? {
        // emitWithAck turns the callback-style native acknowledgement into a suspending result
        // through a CompletableDeferred.
        val socketClient = socketService.socketClient
        return withContext(Dispatchers.IO) {
            // Completed exactly once, from the ack callback. If no acknowledgement ever arrives,
            // await suspends until the caller's timeout cancels it.
            val deferred = CompletableDeferred<RES?>()

            val json = Json { ignoreUnknownKeys = true }
            // A null request sends a null payload. A String is sent as is, without JSON quoting.
            // Anything else is encoded as JSON, and if encoding fails nothing is sent and the
            // result is null.
            val payload: String? = when (request) {
                null -> null
                is String -> request
                else -> runCatching { json.encodeToString(requestSerializer, request) }
                    .onFailure { e -> socketClient.clientLogger.d { "Failed emitting with ack: $e" } }
                    .getOrElse { return@withContext null }
            }

            // The callback may run on another thread; CompletableDeferred is thread-safe to
            // complete, and only the first completion counts.
            socketClient.nativeSocketClient.emitWithAck(event, payload) { ack ->
                // An undecodable or missing ACK completes with null
                deferred.complete(
                    runCatching {
                        ack?.let {
                            // Unknown keys in the acknowledgement are ignored, so extra fields
                            // added by the server do not make decoding fail.
                            val wireJson = Json { ignoreUnknownKeys = true }
                            wireJson.decodeFromString(responseSerializer, it)
                        }
                    }.getOrNull()
                )
            }

            // Neither acceptCall nor startCall passes this parameter, so their wait is bounded
            // only by their own withTimeoutOrNull. When a value is given, withTimeout throws on
            // expiry instead of returning null.
            if (timeout != null) {
                withTimeout(timeout) { deferred.await() }
            } else {
                deferred.await()
            }
        }
    }
}
