/*
 * Runs a matching session over a socket. startMatching emits start_matching and waits a bounded
 * time for the ack. If the ack never arrives it forces one reconnect and retries, then maps the
 * reply to Either<MatchingError, Unit> and records the matching state. startListening launches one
 * job that fills in the socket id if needed and runs ResultCollectTask. It also starts a single
 * collector that hands each newly connected socket id to SocketIdCollector. Results travel through
 * eventFlow and reach callers as the read-only flow from getMatchEvents. A mutex guards the
 * match_search trace span, which attachHumanReadableId opens and attachCallId closes.
 */
package app.core

import co.touchlab.kermit.Severity.Debug
import co.touchlab.kermit.Severity.Error
import co.touchlab.kermit.Severity.Warn
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * socketApplicationCoroutineScopeHolder is not kept; only its coroutine context is used to build
 * the private scope.
 */
class MatchingSocketService(
    internal val socketService: SocketSession,
    private val performanceTracer: PerformanceTracer,
    private val isStickySessionEnabled: suspend () -> Boolean,
    private val socketSubscriptionManager: SocketSubscriptionManager,
    socketApplicationCoroutineScopeHolder: CoroutineScope,
) : MatchingController {

    companion object {
        /**
         * One start_matching wait lasts at most 8 s, and a forced reconnect waits at most 6 s. A
         * start that gets no reply on either attempt therefore returns NetworkError after roughly
         * 8 + 6 + 8 = 22 s.
         */
        private val ackTimeout: Duration = 8.seconds
        private val reconnectTimeout: Duration = 6.seconds
    }

    internal val logger = TaggedLogger.DEFAULT.withTag("MatchingSocketService")
    /**
     * The fresh SupervisorJob means a failure in the listen job or the socket-state collector does
     * not cancel the other.
     */
    private val scope = CoroutineScope(
        socketApplicationCoroutineScopeHolder.coroutineContext + Dispatchers.IO + SupervisorJob()
    )
    /**
     * Only matchSpan is read and written under this lock; the other state uses atomics or plain
     * fields.
     */
    private val mutex = Mutex()
    /**
     * This flow has no replay or buffer. A value emitted while nobody collects is dropped, and
     * with collectors present emit suspends until each one has taken the value.
     */
    private val eventFlow = MutableSharedFlow<Either<LoadResult, MatchingResultResponse>>()
    private val sharedEvents: SharedFlow<Either<LoadResult, MatchingResultResponse>> = eventFlow.asSharedFlow()

    /**
     * At most one listen job should be active; startListening cancels the old one before launching
     * a new one.
     */
    private var listenJob: Job? = null
    private var collectJob: Job? = null
    private var matchSpan: MatchSpan? = null
    /**
     * currentMatch is a plain field written from several suspend functions without the mutex; it
     * holds the request of the search the server accepted.
     */
    internal var currentMatch: MatchingStartRequest? = null

    /**
     * This is the socket the result listener is bound to. startListening compares against it to
     * decide whether it is already listening on the current socket.
     */
    private var listenedSocketId: AtomicReference<String?> = AtomicReference(null)
    private val isMatching: AtomicReference<Boolean> = AtomicReference(false)
    /**
     * This is the socket on which the server accepted start_matching; it is cleared when matching
     * stops or the state is reset.
     */
    internal val matchSocketId: AtomicReference<String?> = AtomicReference(null)

    /** True while a start_matching stands on the server. */
    internal val matchingFlag: AtomicReference<Boolean> get() = isMatching

    /** The results of matching_result, read by [MatchingResultCollector]. */
    internal fun accessEventFlow(): MutableSharedFlow<Either<LoadResult, MatchingResultResponse>> = eventFlow

    internal fun accessLogger(): TaggedLogger = logger

    /** With sticky sessions on, a new socket resumes the search the old one held. */
    internal suspend fun stickyCheck(): Boolean = isStickySessionEnabled()

    internal fun bridgeParseMatchingError(r: AckResponse): MatchingError = parseMatchingError(r)

    /** Fills in the listener's socket id by polling, for [StartupTask]. */
    internal suspend fun bridgeBackfillSocketId() = backfillSocketId()

    /**
     * One matching_result as the single payload the search screen reads. A missing callId, chatId
     * or Agora credentials fall back to the user's humanReadableId (uid 0, no token), a missing
     * timestamp to now and a missing match type to USER_WITH_STREAMER.
     */
    internal fun buildSnapshot(event: MatchingResultEventResponse): MatchingResultResponse {
        val user = event.user
        // A null humanReadableId becomes an empty string. With an id of 4821 and no callId or
        // chatId, both fields become "4821" and the Agora channel is "4821".
        val humanReadableId = user.humanReadableId?.toString().orEmpty()
        return MatchingResultResponse(
            payload = listOf(
                MatchingResultResponse.Payload(
                    callId = event.callId ?: humanReadableId,
                    chatId = event.chatId ?: humanReadableId,
                    user = OnlineUsersDataResponse(
                        id = user.id,
                        humanReadableId = user.humanReadableId ?: 0,
                        username = user.username,
                        birthDate = user.birthday,
                        gender = user.gender,
                        earnings = user.earnings,
                        avatar = user.avatar?.let { Avatar(it.url, it.thumbnailUrl, it.mascotUrl) },
                        stories = user.stories.map { Story(id = it.id, videoUrl = it.videoUrl, previewUrl = it.previewUrl, description = it.text) },
                    ),
                    timestamp = if (event.timestamp > 0) event.timestamp
                    else Clock.System.now().toEpochMilliseconds(),
                    price = event.price,
                    agoraCredentials = event.agoraCredentials
                        ?: AgoraCredentialsResponse(channelId = humanReadableId, uid = 0, token = null),
                    recordUrl = user.recordUrl,
                    matchType = event.matchType ?: MatchType.USER_WITH_STREAMER,
                )
            )
        )
    }

    /**
     * Polls up to 10 times, 250 ms apart, so it gives up after about 2.5 s. The first non-null id
     * is stored; if none appears, listenedSocketId keeps its previous value.
     */
    private suspend fun backfillSocketId() {
        repeat(10) {
            delay(250)
            val id = socketService.getSocketId()
            if (id != null) {
                listenedSocketId.set(id)
                logger.log(Debug) { "Back-filled matching listener socketId=$id" }
                return
            }
        }
        logger.log(Warn) { "Could not back-fill matching listener socketId within polling window" }
    }

    /**
     * Drops the span reference without calling stop on it, so an abandoned search never reports
     * its trace.
     */
    internal suspend fun resetMatchLocked() {
        mutex.withLock {
            matchSpan = null
        }
    }

    /**
     * Clears the matching flag, request and match socket, but leaves matchSpan and
     * listenedSocketId untouched.
     */
    internal fun resetState() {
        isMatching.set(false)
        currentMatch = null
        matchSocketId.set(null)
    }

    /**
     * Returns null only on timeout; an exception from emitWithAck propagates to the catch blocks
     * in startMatching.
     */
    private suspend fun startMatchingWithTimeout(request: MatchingStartRequest): AckResponse? =
        withTimeoutOrNull(ackTimeout) {
            socketService.emitWithAck<AckResponse>("start_matching", request)
        }

    private suspend fun forceReconnect(): Boolean {
        // The old id is captured before the reconnect, so a Connected state for the socket that
        // was already up does not count as success.
        val oldSid = socketService.getSocketId()
        // A failed reconnect call is only logged; the code still waits the full window in case a
        // connection comes up anyway.
        runCatching { socketSubscriptionManager.reconnectWithNewToken(force = true) }
            .onFailure { t ->
                logger.log(Warn, t) { "forceReconnect: reconnectWithNewToken(forced=true) failed" }
            }

        // Wait for a connection on a socket other than the one before the reconnect
        val connected = withTimeoutOrNull(reconnectTimeout) {
            socketService.socketClient.messages.toFlow()
                .filterIsInstance<ClientState.Connected>()
                .filter { it.socketId != oldSid }
                .first()
        }
        // Returns true only when a Connected state with a different socket id arrives within 6 s.
        return connected != null
    }

    fun isListening(): Boolean = listenJob?.isActive == true

    /**
     * Details are looked up first in r.details, then in payload.details, then in the payload
     * itself. Missing fields fall back: reason to r.message, and banType to "type" and then to
     * r.errorType.
     */
    private fun parseBanDetails(r: AckResponse): MatchingError.Ban {
        logger.log(Debug) { "Parsing ban details: $r" }

        logger.log(Debug) { "response.details: ${r.details}" }
        logger.log(Debug) { "response.payload: ${r.payload}" }

        val detailsJson: JsonObject? = r.details ?: r.payload?.get("details")?.jsonObject ?: r.payload

        logger.log(Debug) { "detailsJson: $detailsJson" }
        logger.log(Debug) { "detailsJson keys: ${detailsJson?.keys}" }

        val bannedAtPrim = detailsJson?.get("bannedAt")?.jsonPrimitive
        val unbannedAtPrim = detailsJson?.get("unbannedAt")?.jsonPrimitive

        logger.log(Debug) { "bannedAtPrimitive: $bannedAtPrim" }
        logger.log(Debug) { "unbannedAtPrimitive: $unbannedAtPrim" }

        val bannedAt = parseTimestamp(bannedAtPrim)
        val unbannedAt = parseTimestamp(unbannedAtPrim)

        logger.log(Debug) { "Parsed bannedAt: $bannedAt" }
        logger.log(Debug) { "Parsed unbannedAt: $unbannedAt" }

        val reason = detailsJson?.get("reason")?.jsonPrimitive?.contentOrNull
            ?: r.message

        val banType = detailsJson?.get("banType")?.jsonPrimitive?.contentOrNull
            ?: detailsJson?.get("type")?.jsonPrimitive?.contentOrNull
            ?: r.errorType

        return MatchingError.Ban(bannedAt, unbannedAt, reason, banType)
    }

    /**
     * Branches are tried in order and the first match wins. The ban test ignores case on errorType
     * and code, while the other codes must match exactly. The ban details are parsed before the
     * branch is chosen, even when the result is not a ban.
     */
    private fun parseMatchingError(r: AckResponse): MatchingError {
        val ban = parseBanDetails(r)
        return when {
            r.errorType.equals("MATCHING_BAN", ignoreCase = true) || r.code.equals("MATCHING_BAN", ignoreCase = true) ||
                    (r.status.equals("error", ignoreCase = true) && r.message.contains("matching ban", ignoreCase = true)) -> {
                ban
            }

            r.code == "ALREADY_MATCHING" -> MatchingError.AlreadyMatching

            r.code == "INSUFFICIENT_GEMS" || r.code == "NOT_ENOUGH_GEMS" ->
                MatchingError.InsufficientCoins(message = r.message)

            r.code == "MATCHING_FAILED" -> {
                val m = r.message
                if (m.contains("insufficient", ignoreCase = true)) {
                    // Extract the current and required amounts from the message
                    val r1 = Regex("""Current: \s*(\d+)\s*,\s*Required: \s*(\d+)""").find(m)
                    val (cur, req) = if (r1 != null && r1.groupValues.size >= 3) {
                        r1.groupValues[1].toIntOrNull() to r1.groupValues[2].toIntOrNull()
                    } else {
                        null to null
                    }
                    MatchingError.InsufficientCoins(
                        required = req,
                        current = cur,
                        message = m
                    )
                } else {
                    MatchingError.UnknownError(message = m)
                }
            }

            r.code == "UNAUTHORIZED" || r.code == "AUTH_REQUIRED" ->
                MatchingError.AuthenticationError(r.message)

            r.code == "INTERNAL_ERROR" || r.code == "SERVER_ERROR" -> MatchingError.ServerError(
                message = r.message,
                status = r.code
            )

            r.status.equals("error", ignoreCase = true) && r.errorType.equals("MATCHING_BAN", ignoreCase = true) -> ban

            else -> MatchingError.UnknownError(message = r.message)
        }
    }

    /**
     * Reads the current socket id and stores it as the listened id in one step. The method returns
     * early only when the job is still active and was bound to the same non-null id; otherwise it
     * replaces the listener.
     */
    override suspend fun startListening() {
        val sid = socketService.getSocketId()
        val previous = listenedSocketId.getAndSet(sid)

        if (isListening() && previous != null && previous == sid) {
            logger.log(Warn) { "MatchingSocketService is already listening on $previous" }
            return
        }

        logger.log(Debug) { "Starting to listen for matching events (socketId=${sid ?: "<pending>"})" }

        // Cancelling before relaunching keeps a single ResultCollectTask running, even when the
        // socket id changed under an active listener.
        listenJob?.cancel()
        listenJob = scope.launch {
            // When the socket id is not yet known it is filled in by polling; then the job
            // collects matching_result until it is cancelled.
            if (sid == null) backfillSocketId()
            ResultCollectTask(this@MatchingSocketService).run()
        }
        // Called on every start; observeSocketState itself returns when its collector is still
        // active.
        observeSocketState()
    }

    /**
     * Numeric content, quoted or not, is returned unchanged as a Long. Other text is parsed as an
     * ISO-8601 instant into epoch milliseconds, and unparseable text is logged and becomes null.
     */
    private fun parseTimestamp(primitive: JsonPrimitive?): Long? {
        if (primitive == null) return null

        // Try to get as long first (direct timestamp)
        primitive.longOrNull?.let { return it }

        // Otherwise parse the content as an ISO timestamp
        val timestampStr = primitive.contentOrNull ?: return null
        return try {
            Instant.parse(timestampStr).toEpochMilliseconds()
        } catch (e: Exception) {
            logger.log(Warn, e) { "Failed to parse timestamp: $timestampStr" }
            null
        }
    }

    /**
     * Starts a new trace and replaces any span still held without stopping it. If startTrace
     * returns null, matchSpan stays null and later attachCallId calls do nothing.
     */
    private suspend fun attachHumanReadableId(humanReadableId: String) {
        mutex.withLock { matchSpan = performanceTracer.startTrace(traceName = "match_search")?.apply {
            putAttribute("humanReadableId", humanReadableId)
        } }
    }

    private fun observeSocketState() {
        // At most one collector runs. Each distinct connected socket id is logged and may resume
        // the search on it.
        if (collectJob?.isActive == true) return
        collectJob = scope.launch {
            // distinctUntilChanged only drops repeats in a row, so returning to an earlier socket
            // id after a different one is delivered again.
            socketService.socketClient.messages.toFlow()
                .filterIsInstance<ClientState.Connected>()
                .map { it.socketId }
                .distinctUntilChanged()
                .onEach { sid -> logger.log(Debug) { "socket state changed: $sid" } }
                .collect(SocketIdCollector(this@MatchingSocketService, scope))
        }
    }

    /**
     * Closes the current search trace with the call id attached; when no span is held, all three
     * steps are no-ops.
     */
    internal suspend fun attachCallId(callId: String) {
        return mutex.withLock {
            matchSpan?.putAttribute("callId", callId)
            matchSpan?.stop()
            matchSpan = null
        }
    }

    /**
     * Local state is cleared before the emit, so the client treats matching as stopped even if the
     * emit fails. The span is dropped without being stopped.
     */
    override suspend fun handleEvent(event: MatchingEndRequest) {
        logger.log(Debug) { "Emitting stop_matching event" }
        resetMatchLocked()
        // Local state cleanup
        isMatching.set(false)
        currentMatch = null
        matchSocketId.set(null)
        // Emit to backend
        socketService.emit("stop_matching", event)
    }

    override suspend fun startMatching(request: MatchingStartRequest, timeout: Duration): Either<MatchingError, Unit> {
        logger.log(Debug) { "Emitting start_matching event with gender filter: ${request.matchingFilter}" }

        try {
            // The trace starts before the first emit, so its duration includes any ack wait,
            // reconnect and retry.
            attachHumanReadableId(request.humanReadableId?.toString() ?: "unknown")

            var response = startMatchingWithTimeout(request)
            var retried = false
            // A retry happens only when the ack is missing; an error ack is never retried.
            if (response == null) {
                logger.log(Warn) { "start_matching: no ACK within $ackTimeout - forcing socket reconnect" }
                retried = true
                if (forceReconnect()) {
                    logger.log(Debug) {
                        "start_matching: retrying on fresh socketId=${socketService.getSocketId() ?: "<pending>"}"
                    }
                    response = startMatchingWithTimeout(request)
                } else {
                    logger.log(Warn) {
                        "start_matching: socket did not reconnect within $reconnectTimeout - skipping retry"
                    }
                }
            }

            val ack = response
            if (ack == null) {
                logger.log(Warn) { "No response received from server (retry=$retried)" }
                resetMatchLocked()
                return MatchingError.NetworkError("No response from server").left()
            }

            // These status strings must match exactly, unlike the case-insensitive comparisons in
            // parseMatchingError.
            if (ack.status == "error" || ack.status == "400" || ack.status == "401" ||
                ack.status == "403" || ack.status == "404" || ack.status == "500"
            ) {
                val error = parseMatchingError(ack)
                // On the retry path the first ack was lost in transit, so ALREADY_MATCHING shows
                // that the server accepted the first emit. The state is then set the same way as
                // on success and Unit is returned.
                if (retried && error is MatchingError.AlreadyMatching) {
                    logger.log(Debug) {
                        "start_matching: server reports ALREADY_MATCHING on retry - first emit was honored"
                    }
                    currentMatch = request
                    isMatching.set(true)
                    val sid = socketService.getSocketId()
                    if (sid != null) {
                        listenedSocketId.set(sid)
                        matchSocketId.set(sid)
                    }
                    return Unit.right()
                }
                logger.log(Warn) { "Server returned error: ${ack.message}, code: ${ack.code}" }
                resetMatchLocked()
                return error.left()
            }

            // Success records the request, raises the matching flag and binds both socket ids to
            // the current socket when it is known. A null socket id leaves the earlier ids in
            // place.
            if (ack.status == "success" || ack.status == "ok" || ack.status == "200" ||
                ack.status == "201" || ack.status == "204"
            ) {
                currentMatch = request
                isMatching.set(true)
                val sid = socketService.getSocketId()
                if (sid != null) {
                    listenedSocketId.set(sid)
                    matchSocketId.set(sid)
                }
                logger.log(Debug) {
                    "Matching started successfully (retry=$retried): currentSocketIdUsedToListen: " +
                        "${listenedSocketId.get()}, socketId in client: ${socketService.getSocketId()}"
                }
                return Unit.right()
            }

            // Any status outside both lists ends the attempt with UnknownError and drops the span.
            logger.log(Warn) { "Unknown response status: ${ack.status}" }
            resetMatchLocked()
            return MatchingError.UnknownError(message = "Unknown server response: ${ack.status}").left()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.log(Error, e) { "Error during matching start request" }
            resetMatchLocked()
            return MatchingError.NetworkError("Network error occurred", e).left()
        }
    }

    /**
     * Callers get a read-only view of eventFlow and cannot emit into it.
     */
    override fun getMatchEvents(): SharedFlow<Either<LoadResult, MatchingResultResponse>> {
        return sharedEvents
    }
}

// Reads the tag first, then builds and logs the message only when the level is enabled
private inline fun TaggedLogger.log(level: LogLevel, throwable: Throwable? = null, message: () -> String) {
    val currentTag = tag
    if (config.minSeverity <= level) {
        processLog(level, currentTag, throwable, message())
    }
}
