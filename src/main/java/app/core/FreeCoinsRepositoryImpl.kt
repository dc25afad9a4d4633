/*
 * Keeps daily free-coin quests fetched from a remote API in local storage and exposes the pending
 * ones, but only to users whose remote flag marks them as in the test group. The public quest list
 * is rebuilt from three state flows: stored quests, the test-group flag, and the ids of quests
 * whose claim is running. Refreshes run when a non-blank profile id appears or changes, shortly
 * before the earliest daily quest expires, and after a successful claim. A claim reports its
 * progress as a flow of status values and removes the quest from storage once the backend confirms
 * it.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.ClaimQuestRequest
import ai.lola.app.feature.coinshop.data.contract.model.QuestStatus
import ai.lola.app.feature.coinshop.data.contract.model.QuestType
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock as AppClock
import kotlin.time.Instant
import kotlin.uuid.Uuid as UniqueId
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class FreeCoinsRepositoryImpl(
    private val api: QuestApi,
    private val storage: QuestStorage,
    private val personalProfileRepository: PersonalProfileRepository,
    private val featureFlagsService: RemoteApi,
    private val applicationCoroutineScopeHolder: CoroutineScope
) : FreeCoinsRepository, CoroutineLauncher {

    private val logger = TaggedLogger.withTag("FreeCoinsRepository")

    /**
     * Holds the single pending auto-refresh; scheduleRefresh cancels it before replacing it, so a
     * new expiry supersedes the old one.
     */
    private var refreshJob: Job? = null

    /**
     * Read by quests to set claimInProgress; claimQuest adds an id when a claim starts and removes
     * it in each finished branch.
     */
    private val claimInProgressIds = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Starts as false and is replaced by one loaded value; Eagerly starts the load when the
     * repository is built.
     */
    private val testGroup: StateFlow<Boolean> =
        flow {
            // Any failure except cancellation counts as "not in the test group"
            val isTestGroup = runCatching { featureFlagsService.loadLinks() }
                .onFailure { if (it is CancellationException) throw it }
                .getOrNull() == "test_group"
            emit(isTestGroup)
        }.stateIn(
            scope = applicationCoroutineScopeHolder,
            started = SharingStarted.Eagerly,
            initialValue = false
        )

    /**
     * Recomputed whenever any source changes. For example, stored [A pending, B claimed] with ids
     * {A} in the test group gives [A with claimInProgress = true].
     */
    override val quests: StateFlow<List<Quest>> =
        combineStateFlows3(
            applicationCoroutineScopeHolder,
            SharingStarted.Eagerly,
            storage.quests,
            testGroup,
            claimInProgressIds
        ) { quests, isTestGroup, claimInProgressQuestIds ->
            markClaimInProgress(quests, isTestGroup, claimInProgressQuestIds)
        }

    // Only test-group users get quests: the pending ones, flagged while a claim is running
    private fun markClaimInProgress(
        quests: List<Quest>,
        isTestGroup: Boolean,
        claimInProgressQuestIds: Set<String>
    ): List<Quest> {
        if (!isTestGroup) {
            return emptyList()
        }
        return quests
            .filter { quest -> quest.status == QuestStatus.PENDING }
            .map { quest ->
                quest.copy(
                    claimInProgress = claimInProgressQuestIds.contains(quest.questId)
                )
            }
    }

    init {
        // collectLatest cancels a refresh still running for an earlier id, and
        // distinctUntilChanged skips reloads of the same profile.
        applicationCoroutineScopeHolder.launch {
            personalProfileRepository.profileLoading
                .map { maybeLoaded ->
                    maybeLoaded.getOrNull()?.id?.value
                }
                .filter { !it.isNullOrBlank() }
                .distinctUntilChanged()
                .collectLatest { refreshQuests() }
        }

        applicationCoroutineScopeHolder.launch {
            // Sorting first means the earliest-expiring daily quest is chosen; the same expiry
            // instant does not reschedule.
            storage.quests
                .map { quests ->
                    quests
                        .sortedBy { it.expiresAt }
                        .firstOrNull { it.type == QuestType.DAILY_FREE_COINS }
                        ?.expiresAt
                }
                .filterNotNull()
                .distinctUntilChanged()
                .collect { scheduleRefresh(it) }
        }
    }

    /**
     * A fetch that yields no value leaves storage unchanged, so the previous quests stay visible.
     */
    override suspend fun refreshQuests() {
        logger.d { "Refreshing quests..." }
        val response = api.fetchQuest(QuestType.DAILY_FREE_COINS).getOrNull()
        if (response != null) {
            val domainQuests = response.quests.map { it.toDomain() }
            storage.saveQuests(domainQuests)
        }
    }

    /**
     * The flow is cold: nothing is sent until it is collected, and each collection sends a new
     * claim. It emits ConfirmationStarted, then either ConfirmationFailed or RefreshStarted
     * followed by RefreshFinished.
     */
    override suspend fun claimQuest(questId: String): Flow<CoinsStatus> =
        flow {
            emit(
                CoinsStatus.FreeCoins(
                    backendConfirmation = CoinsStatus.ConfirmationState.ConfirmationStarted
                )
            )

            addClaimInProgress(questId)

            logger.d { "Claiming quest: $questId" }

            // A fresh id is generated on every collection, so repeated collections send requests
            // with different ids.
            val clientTransactionId = UniqueId.random().toString()
            val result = api.claimQuest(
                ClaimQuestRequest(
                    questId = questId,
                    clientRequestId = clientTransactionId
                )
            )
            // The refresh finishes before any result status is emitted.
            if (result.getOrNull() != null) {
                refreshQuests()
            }
            when (result) {
                is ApiResult.Outcome.HttpFailure -> {
                    emit(
                        CoinsStatus.FreeCoins(
                            backendConfirmation = CoinsStatus.ConfirmationState.ConfirmationFailed(
                                errMsg = result.httpErrorMessage()
                            )
                        )
                    )

                    removeClaimInProgress(questId)
                    return@flow
                }

                is ApiResult.Outcome.ExceptionFailure -> {
                    emit(
                        CoinsStatus.FreeCoins(
                            backendConfirmation = CoinsStatus.ConfirmationState.ConfirmationFailed(
                                errMsg = result.exceptionErrorMessage()
                            )
                        )
                    )

                    removeClaimInProgress(questId)
                    return@flow
                }

                is ApiResult.Success -> {
                    emit(
                        CoinsStatus.FreeCoins(
                            backendConfirmation =
                                CoinsStatus.ConfirmationState.ConfirmationSuccess(
                                    refreshStatus =
                                        CoinsStatus.ConfirmationState.ConfirmationSuccess.RefreshStatus.RefreshStarted
                                )
                        )
                    )

                    // The claim is confirmed, so a failed refresh must not leave the quest stored as pending
                    val storedQuests = storage.quests.first()
                    // Storage is written only when the quest is present, avoiding a needless save.
                    if (storedQuests.any { quest -> quest.questId == questId }) {
                        storage.saveQuests(storedQuests.filter { quest -> quest.questId != questId })
                    }

                    // Wait until the claimed quest is gone from the list
                    quests.first { it.none { quest -> quest.questId == questId } }

                    // Emitted only once quests no longer holds the id; outside the test group
                    // quests is empty, so this follows at once.
                    emit(
                        CoinsStatus.FreeCoins(
                            backendConfirmation = CoinsStatus.ConfirmationState.ConfirmationSuccess(
                                refreshStatus = CoinsStatus.ConfirmationState.ConfirmationSuccess.RefreshStatus.RefreshFinished
                            )
                        )
                    )

                    removeClaimInProgress(questId)
                }

                else -> throw UnknownEventException()
            }
        }

    fun removeClaimInProgress(questId: String) {
        // update applies the change atomically, so parallel claims for different ids keep each
        // other's entries.
        claimInProgressIds.update { current -> current - questId }
    }

    fun addClaimInProgress(questId: String) {
        // Ids form a set, so a second claim for the same id adds nothing, and the first claim to
        // finish clears it for both.
        claimInProgressIds.update { current -> current + questId }
    }

    private fun scheduleRefresh(at: Instant) {
        refreshJob?.cancel()
        refreshJob = null

        try {
            // Example: expiry 12:00:10 at now 12:00:00 gives 10 seconds, so the delay is 8 seconds
            // and the refresh runs at 12:00:08.
            val untilRefresh = (at - AppClock.System.now())

            // An expiry already passed schedules nothing; any earlier job is cancelled.
            if (!untilRefresh.isPositive()) return

            logger.d { "Scheduling refresh in $untilRefresh (at $at)" }

            refreshJob = applicationCoroutineScopeHolder.launch {
                // With less than two seconds left the delay is non-positive and delay returns at
                // once.
                delay(untilRefresh - 2.seconds)

                logger.d { "Auto-refreshing quests..." }

                refreshQuests()
            }
        } catch (e: Exception) {
            // Only errors raised while scheduling land here; failures inside the launched job are
            // not caught by this block.
            logger.e(e) { "Failed to schedule refresh" }
        }
    }

}
