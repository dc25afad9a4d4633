/*
 * Resends the pending start_matching request whenever a new socket id arrives, so a matching
 * session can continue after the socket changes. emit hands each value to collectSocketId, which
 * reads the shared state held by matchingSocketService: currentMatch, matchingFlag and
 * matchSocketId. The steps run in order: guard checks, then stickyCheck, then a time-limited
 * acknowledged emit, then a branch on the ack status. matchSocketId is updated only when the
 * server accepts the request or reports it is already matching.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

internal class SocketIdCollector(
    private val matchingSocketService: MatchingSocketService,
    private val scope: CoroutineScope,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collectSocketId(value)
    }

    /**
     * Returns early when the id is null, when there is no current match, when matchingFlag is
     * false, or when the id equals the stored matchSocketId. For example, with prev "a" and new id
     * "a", nothing is sent, so a repeated id causes no duplicate request.
     */
    internal suspend fun collectSocketId(newSocketId: String?) {
        if (newSocketId == null) return
        val req = matchingSocketService.currentMatch ?: return
        if (!matchingSocketService.matchingFlag.get()) return
        val prev = matchingSocketService.matchSocketId.get()
        if (newSocketId == prev) return
        val logger = matchingSocketService.logger
        // A throw from stickyCheck other than cancellation counts as false, so the resume is
        // skipped instead of failing the collector.
        val resume =
            runCatching {
                // A true result from stickyCheck allows the resume to go ahead; a false result
                // leads to the skip log in the final else branch.
                matchingSocketService.stickyCheck()
            }.getOrElse { if (it is CancellationException) throw it; false }
        if (resume) {
            // The message is built and logged only when the configured level is Debug or lower.
            if (logger.config.level <= LogLevel.Debug) {
                logger.log(
                    LogLevel.Debug,
                    logger.tag,
                    null,
                    "Resuming start_matching on new socketId=$newSocketId (prev=$prev)",
                )
            }
            try {
                // A missing ack within 5 seconds yields null
                val response: AckResponse? =
                    withTimeoutOrNull(5.seconds) {
                        // Sends req, the currentMatch read when the guard checks ran, rather than
                        // reading the field again.
                        matchingSocketService.socketService.emitWithAck<AckResponse>("start_matching", req)
                    }
                // A null status covers both a timeout and an ack that carries no status.
                when (response?.status) {
                    null -> {
                        if (logger.config.level <= LogLevel.Warn) {
                            logger.log(
                                LogLevel.Warn,
                                logger.tag,
                                null,
                                "Resume: no ack from server for start_matching on $newSocketId",
                            )
                        }
                    }
                    "success", "ok", "200", "201", "204" -> {
                        if (logger.config.level <= LogLevel.Debug) {
                            logger.log(
                                LogLevel.Debug,
                                logger.tag,
                                null,
                                "Resume: start_matching acknowledged on $newSocketId",
                            )
                        }
                        // The id is stored only after an accepted status. After a failure or a
                        // missing ack, prev stays in place, so the next different id tries the
                        // resume again.
                        matchingSocketService.matchSocketId.set(newSocketId)
                    }
                    else -> {
                        // Any status not in the accepted list is turned into a MatchingError;
                        // AlreadyMatching is treated like success.
                        val err = matchingSocketService.bridgeParseMatchingError(response)
                        if (err is MatchingError.AlreadyMatching) {
                            if (logger.config.level <= LogLevel.Debug) {
                                logger.log(
                                    LogLevel.Debug,
                                    logger.tag,
                                    null,
                                    "Resume: server reports ALREADY_MATCHING on $newSocketId - session preserved",
                                )
                            }
                            matchingSocketService.matchSocketId.set(newSocketId)
                        } else {
                            if (logger.config.level <= LogLevel.Warn) {
                                logger.log(
                                    LogLevel.Warn,
                                    logger.tag,
                                    null,
                                    "Resume: start_matching failed on $newSocketId: $err",
                                )
                            }
                        }
                    }
                }
            } catch (th: Throwable) {
                // Cancellation is rethrown so the collecting coroutine still stops when it is
                // cancelled.
                if (th is CancellationException) throw th
                // Failures other than cancellation are logged and not rethrown, so this emit returns normally.
                if (logger.config.level <= LogLevel.Warn) {
                    logger.log(
                        LogLevel.Warn,
                        logger.tag,
                        th,
                        "Resume: unexpected failure re-emitting start_matching on $newSocketId",
                    )
                }
            }
        } else {
            if (logger.config.level <= LogLevel.Debug) {
                logger.log(
                    LogLevel.Debug,
                    logger.tag,
                    null,
                    "Skipping matching resume on new socketId=$newSocketId (flag disabled)",
                )
            }
        }
    }
}
