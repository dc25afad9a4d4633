/*
 * Reports gifts received by the signed-in user to analytics. The init block watches auth state. It
 * starts one message collector through observePersonalId while the user is authenticated and their
 * role grants EarnPoints, and cancels it otherwise. The collector takes gift attachments from
 * socket batches addressed to that user and looks each gift up in the repository. It reports each
 * message and gift pair once, using handledIds guarded by the mutex.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GiftService(
    private val giftStorage: GiftRepository,
    private val authRepository: AuthRepository,
    private val personalProfileRepository: PersonalProfileRepository,
    private val chatMessageSocketService: ChatMessageSocketService,
    private val profileStorage: ProfileStorage,
    private val giftsAnalyticsManager: GiftAnalytics,
    applicationCoroutineScopeHolder: CoroutineScope,
) :
    ServiceMarker,
    CoroutineLauncher {

    /**
     * SupervisorJob keeps a failure in the message collector from cancelling the auth collector,
     * and the reverse.
     */
    private val scope =
        CoroutineScope(applicationCoroutineScopeHolder.coroutineContext + Dispatchers.IO + SupervisorJob())

    private val logger = TaggedLogger.DEFAULT.withTag("GiftService")
    /**
     * Makes the check and the add on handledIds one step, even if an old and a new collector
     * overlap right after a restart.
     */
    private val mutex = Mutex()
    private val handledIds = mutableSetOf<String>()

    // Returns true if the id was not in the set yet and has been added now.
    private suspend fun MutableSet<String>.insertIdIfAbsent(id: String): Boolean =
        mutex.withLock {
            var added = false
            if (!contains(id)) {
                add(id)
                added = true
            }
            return@withLock added
        }

    init {
        scope.launch {
            // distinctUntilChanged keeps repeated equal auth states from restarting the collector;
            // profileLoading is read once, when Authenticated arrives.
            authRepository
                .authState()
                .distinctUntilChanged()
                .collect { authState ->
                    when (authState) {
                        AuthState.Authenticated ->
                            personalProfileRepository.profileLoading.value.onSome {
                                // A role without EarnPoints gets no gift tracking, and any
                                // collector already running is stopped.
                                if (AccountRole.hasPermission(it.role, Permission.EarnPoints).not())
                                    job?.cancel()
                                else
                                    observePersonalId(it.id.value)
                            }
                        else -> job?.cancel()
                    }
                }
        }
    }

    private var job: Job? = null

    fun observePersonalId(personalId: String) {
        // Cancelling first leaves at most one collector, so calling this again with another id
        // switches to that user.
        job?.cancel()
        job =
            scope.launch {
                chatMessageSocketService
                    .messageUpdateFlow
                    .filterNotNull()
                    .filter { personalId in it.recipients }
                    .collect { messageBatch ->
                        val gifts =
                            messageBatch.content
                                .filterIsInstance<AttachmentModel.GiftContent>()
                                .mapNotNull { content ->
                                    giftStorage.findGiftById(content.giftId.value).getOrNull()?.getOrNull()
                                }
                        for (gift in gifts) {
                            // Each gift of a message (by message id, or its timestamp when the id is
                            // absent) is tracked in analytics at most once while this service lives,
                            // even across re-login, because handledIds is never cleared.
                            // The debug log below still runs for every repeat.
                            val key = "${messageBatch.messageId ?: messageBatch.timestamp}:${gift.id.value}"
                            // Each gift is tracked with count 1, and two equal gifts in one
                            // message share a key, so they are counted once.
                            if (handledIds.insertIdIfAbsent(key)) {
                                giftsAnalyticsManager.trackReceivedGift(
                                    giftAmount = gift.price.value,
                                    giftName = gift.name,
                                    count = 1
                                )
                            }

                            logger.debug {
                                "Received gift with id=${gift.id} and price=${gift.price}."
                            }
                        }
                    }
            }
    }
}
