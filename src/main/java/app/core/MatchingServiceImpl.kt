/*
 * Chooses, on each matching request, between showing a time offer and starting a socket match, and
 * tracks offers and session matches in in-memory counters. A successful start launches a
 * background job that waits for a successful call, then raises the session count and the stored
 * profile's lifetime success count. The next offer decision reads those counters. stopMatching
 * cancels that job, stops the fake notifications and sends an end event.
 */
package app.core

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration

class MatchingServiceImpl(
    private val personalProfileRepository: PersonalProfileRepository,
    private val fakeNotificationsService: Startable,
    private val matchingSocketService: MatchingController,
    private val featureFlagsService: RemoteApi,
    private val callManager: CallService,
) : Matcher {

    private val logger = TaggedLogger.DEFAULT.withTag("MatchingService")

    /**
     * SupervisorJob keeps one failed child job from cancelling the scope, so later timers can
     * still launch.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun getMatchEvents(): SharedFlow<*> = matchingSocketService.matchEvents

    /**
     * These counters last as long as this instance, and nothing here resets them.
     */
    private var sessionMatches: Int = 0
    private var offersShown: Int = 0

    private var matchJob: Job? = null

    override suspend fun startMatching(
        request: MatchingStartRequest,
    ): EitherMatch<Matcher.MatchResults> =
        if (isTimeOfferNeeded()) {
            logger.d { "Show time offer instead of starting match" }
            offersShown++
            Matcher.MatchResults.OfferShown.INSTANCE.right()
        } else {
            logger.d { "Starting matching with request: $request" }
            fakeNotificationsService.start()
            // The socket service applies its own ACK timeout, so no limit is passed from here.
            @Suppress("UNCHECKED_CAST")
            val either = matchingSocketService.startMatching(request, Duration.INFINITE) as Either<MatchingError, Unit>
            // Only a successful start replaces the watcher job; a Left error is returned as it is.
            if (either.isRight()) {
                startOfferTimer()
            }

            either
                .fold(
                    ifLeft = { error -> error.left() },
                    ifRight = { Matcher.MatchResults.MatchFound.INSTANCE.right() }
                )
        }

    override suspend fun stopMatching(reason: String) {
        logger.d { "Stop matching with reason: $reason" }

        matchJob?.cancel()
        fakeNotificationsService.stop()

        matchingSocketService.handleEvent(
            MatchingEndRequest(
                reason = reason,
                timestamp = System.currentTimeMillis()
            )
        )
    }

    private fun startOfferTimer() {
        // Cancelling first leaves at most one watcher, so one call is not counted twice.
        matchJob?.cancel()
        matchJob = scope.launch {
            val successCall = callManager.awaitSuccessCall()
            // A null result means no successful call, so neither counter changes.
            if (successCall != null) {
                logger.d { "End of success match call" }
                sessionMatches++
                personalProfileRepository.withProfileLock { localProfileInfo ->
                    with(localProfileInfo) {
                        copy(
                            matches = matches.copy(
                                success = matches.success + 1
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * For example, with wholeMatches 5, offersShown 1 and a lifetime success of 4, an offer is
     * needed. With reactionCount 3, sessionMatches 2 and offersShown 1, (2+1)%3 is 0, so an offer
     * is also needed. A reactionCount of zero throws ArithmeticException once sessionMatches is
     * nonzero.
     */
    private suspend fun isTimeOfferNeeded(): Boolean {
        // If either load fails, getOrNull gives null and the result is false.
        val roleState = personalProfileRepository.loadProfile()
            .getOrNull()

        val localProfile = personalProfileRepository.getLocalProfile()
            .getOrNull()

        val reactionCount = featureFlagsService.loadReactions()

        val wholeMatches = featureFlagsService.download()

        // Offer is shown in match mode when the lifetime success count hits the threshold
        // or the session's matches plus shown offers reach a multiple of the interval.
        val needed = localProfile != null && roleState?.role is AccountRole.MatchMode &&
                ((localProfile.matches.success == (wholeMatches - offersShown)
                        || (sessionMatches != 0
                        && (sessionMatches + offersShown) % reactionCount == 0)))

        logger.d { "Need to show time offer: $needed, offers shown - $offersShown" }
        logger.d { "Success matches: session - $sessionMatches, lifetime - ${localProfile?.matches?.success}" }

        return needed
    }
}
