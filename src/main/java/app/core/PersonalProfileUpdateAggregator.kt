/*
 * Merges several socket streams into one shared flow of profile responses, and keeps the stored
 * personal profile and a per-key earnings map current. start() launches one parent job with five
 * child collectors. Each collector is an inner class that uses the outer updatesMutable, balances
 * and profileStorage. Profile pushes are re-emitted directly. Flow changes and positive operation
 * amounts trigger an API refetch, and the fetched profile is emitted. Balance messages and
 * earnings events rewrite the stored profile. stop() cancels the parent job, and with it every
 * child.
 */
package app.core

import co.touchlab.kermit.Logger
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Aggregates real-time personal profile updates from multiple socket sources.
 * Provides a unified stream of personal profile updates.
 */
class PersonalProfileUpdateAggregator(
    private val profileSocketService: ProfileSocketListener,
    private val profileFlowSocketService: ProfileUpdatesSocketService,
    private val personalProfileApi: PersonalProfileApi,
    private val profileStorage: ProfileStorage,
    private val navigationManager: NavigationManager,
    private val socketService: SocketSession,
    private val coroutineScope: AppScope,
) : PersonalProfileUpdateFlow, CoroutineLauncher {
    /**
     * Parent of all collector coroutines; isListening is derived from whether it is still active.
     */
    private var listeningJob: Job? = null

    private val logger = Logger.withTag("PersonalProfileUpdateAggregator")

    /**
     * With the default zero replay, values emitted while nobody subscribes are dropped. The extra
     * buffer of 64 lets emit return without suspending until 64 values are waiting for a slow
     * subscriber.
     */
    private val updatesMutable = MutableSharedFlow<PersonalProfileResponse>(extraBufferCapacity = 64)
    override val updates: SharedFlow<PersonalProfileResponse> = updatesMutable.asSharedFlow()
    /**
     * Socket id used by the last start() call, compared to detect a reconnect that produced a new
     * id.
     */
    private val currentSocketId = AtomicReference<String?>(null)

    /**
     * Accumulated non-negative earnings, keyed by call id or by the avatar of the open profile
     * screen.
     */
    override val balances = MutableStateFlow<Map<String, Int>>(emptyMap())

    /**
     * Starts listening for personal profile updates from all registered sources.
     */
    override suspend fun start() {
        val socketId = socketService.getSocketId()
        // With no socket id, start() returns without touching the stored id or any running job.
        if (socketId == null) {
            logger.w { "PersonalProfileUpdateAggregator current socketId is null" }
            return
        }
        // The new id is stored before the check, so even an early return leaves it recorded. With
        // a job active on id "a", start() with "a" returns early, while start() with "b" restarts
        // all collectors.
        val currentId = currentSocketId.getAndSet(socketId)
        if (isListening && currentId == socketId) {
            logger.w { "PersonalProfileUpdateAggregator is already listening" }
            return
        }

        // Cancelling first keeps a restart from leaving two sets of collectors emitting
        // duplicates.
        listeningJob?.cancel()

        listeningJob = coroutineScope.launch {
            // The five launches are children of listeningJob, so cancelling it stops them all;
            // each collects its flow sequentially.
            launch { profileSocketService.events.collect(ProfileUpdateCollector()) }

            launch { profileFlowSocketService.updates.collect(ProfileFlowChangeCollector(this)) }

            // Messages from the errors flow are treated as balance updates and overwrite the
            // stored balance.
            launch { profileFlowSocketService.errors.collect(BalanceUpdateCollector()) }

            // A second, independent collection of the same errors flow. Only operation amounts
            // above zero reach the refetch; zero and negative amounts are skipped.
            launch {
                profileFlowSocketService.errors.map { it.operationAmount }.filter { it > 0 }
                    .collect(PositiveBalanceCollector())
            }

            launch { profileFlowSocketService.events.collect(EarningsUpdateCollector()) }
        }
    }

    /**
     * Stops listening for personal profile updates and cleans up resources.
     */
    override suspend fun stop() {
        // Also reports not listening once the job has completed or been cancelled, not only when
        // it is null.
        if (!isListening) {
            logger.w { "PersonalProfileUpdateAggregator is not listening" }
            return
        }
        logger.d { "Stopping PersonalProfileUpdateAggregator listening" }
        // Clearing the reference right after cancelling makes isListening false at once, without
        // waiting for the children to finish.
        listeningJob?.cancel()
        listeningJob = null
        logger.d { "PersonalProfileUpdateAggregator stopped listening" }
    }

    /**
     * Checks if the aggregator is currently listening to updates.
     */
    val isListening: Boolean
        get() = listeningJob?.isActive ?: false

    private inner class ProfileUpdateCollector : FlowCollector<PersonalProfileResponse> {
        override suspend fun emit(value: PersonalProfileResponse) {
            collectUpdate(value)
        }

        /**
         * A failure is logged and swallowed, so the collection keeps running for the next value.
         */
        suspend fun collectUpdate(profile: PersonalProfileResponse) {
            try {
                logger.d { "Received profile update via ProfileSocketService for user: ${profile.id}" }
                updatesMutable.emit(profile)
            } catch (e: Exception) {
                logger.e(e) { "Failed to process profile update from ProfileSocketService" }
            }
        }
    }

    private inner class ProfileFlowChangeCollector(val scope: CoroutineScope) : FlowCollector<ProfileFlowChangedMessage> {
        override suspend fun emit(value: ProfileFlowChangedMessage) {
            collectFlowChange(value)
        }

        suspend fun collectFlowChange(message: ProfileFlowChangedMessage) {
            try {
                logger.d { "Received profile flow change for user: ${message.profileId}, new flow: ${message.flow}" }
                // The message content is only logged; the emitted profile always comes from a
                // fresh API call. A non-Success result or a null body ends handling with nothing
                // emitted.
                val result = personalProfileApi.getProfile()
                if (result !is ApiResult.Success) {
                    logger.e { "Failed to fetch fresh profile after flow change: $result" }
                    return
                }
                val profile = result.bodyOrNull()
                if (profile == null) {
                    logger.w { "API response body is null after flow change" }
                    return
                }
                logger.d { "Successfully fetched fresh profile after flow change, emitting update, spend=${profile.spend}" }
                updatesMutable.emit(profile)
            } catch (e: Exception) {
                logger.e(e) { "Failed to process profile flow change" }
            }
        }
    }

    private inner class BalanceUpdateCollector : FlowCollector<UserBalanceUpdatedMessage> {
        override suspend fun emit(value: UserBalanceUpdatedMessage) {
            collectBalance(value)
        }

        /**
         * Runs only when storage holds a profile; when it yields None, nothing is written.
         */
        suspend fun collectBalance(message: UserBalanceUpdatedMessage) {
            try {
                logger.d { "Received balance update for user: ${message.profileId}, balance: ${message.balance}, op: ${message.operationAmount}" }
                // Update local profile balance
                profileStorage.getPersonalProfile().onLeft { error ->
                    logger.e { "Failed to get profile for balance update: $error" }
                }.onRight { profile ->
                    profile.onSome { currentProfile ->
                        Logger.withTag("CoinBalance debug").d { "Balance update socket: cached=${currentProfile.balance}, event=${message.balance}, op=${message.operationAmount}" }
                        // The event's balance replaces the cached one outright; operationAmount is
                        // not added to it.
                        val updated = currentProfile.copy(balance = message.balance)
                        profileStorage.setPersonalProfile(updated).onLeft { error ->
                            logger.e { "Failed to save profile after balance update: $error" }
                        }.onRight {
                            logger.d { "Successfully updated profile balance in storage" }
                        }
                    }
                }
            } catch (e: Exception) {
                logger.e(e) { "Failed to process balance update" }
            }
        }
    }

    private inner class PositiveBalanceCollector : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            onPositiveBalanceChange(value)
        }

        /**
         * The amount only passed the filter; the value itself is not used here.
         */
        suspend fun onPositiveBalanceChange(amount: Int) {
            try {
                // Fetch fresh profile after balance change and emit update
                delay(2.seconds)
                val result = personalProfileApi.getProfile()
                if (result !is ApiResult.Success) {
                    logger.e { "Failed to fetch fresh profile after positive balance change: $result" }
                    return
                }
                val profile = result.bodyOrNull()
                if (profile == null) {
                    logger.w { "API response body is null after positive balance change" }
                    return
                }
                logger.d { "Successfully fetched fresh profile after positive balance change, emitting update, spend=${profile.spend}" }
                updatesMutable.emit(profile)
            } catch (e: Exception) {
                logger.e(e) { "Failed to process positive balance update" }
            }
        }
    }

    private inner class EarningsUpdateCollector : FlowCollector<EarningsEvent> {
        override suspend fun emit(value: EarningsEvent) {
            handleEarnings(value)
        }

        suspend fun handleEarnings(event: EarningsEvent) {
            try {
                logger.d { "Received earnings event: total=${event.earnings}, userId=${event.user.userId}, userEarnings=${event.user.earnings}, callId=${event.call?.callId}, callEarnings=${event.call?.earnings}" }
                // Key choice: the call id when the event has a call. Otherwise it is the
                // ProfileDetails screen's avatar when that screen shows the same userId. In any
                // other case it is null, and balances are left unchanged.
                val key = event.call?.callId ?: run {
                    val id = event.user.userId
                    when (val screen = navigationManager.state.value) {
                        is Screen.AppScreen.ProfileDetails -> {
                            if (screen.userId == id) {
                                screen.avatar
                            } else null
                        }

                        else -> null
                    }
                }
                key?.let {
                    // Negative earnings are clamped to zero, so an entry never decreases. For key
                    // "c1" holding 5, user earnings of 3 give 8, and earnings of -4 leave 5.
                    val value = max(0, event.user.earnings)
                    balances.update {
                        // A missing key starts from 0. The update lambda may rerun on contention,
                        // so it only derives the new map from the one it is given.
                        it + (key to (it.getOrElse(key, defaultValue = { 0 }) + value))
                    }
                }
                // The storage update runs whether or not a balances key was found.
                profileStorage.getPersonalProfile().onLeft { error ->
                    logger.e { "Failed to get profile for earnings update: $error" }
                }.onRight { profile ->
                    profile.onSome { model ->
                        val value = model.copy(earnings = event.earnings, matchRewardsBalance = event.matchRewardsBalance ?: model.matchRewardsBalance)
                        // The total earnings are replaced by the event's value.
                        // matchRewardsBalance keeps its stored value when the event carries null.
                        Logger.withTag("CoinBalance debug").d { "Balance updated from earning updates: ${value.balance}" }
                        profileStorage.setPersonalProfile(value).onLeft { error ->
                            logger.e { "Failed to save profile after earnings update: $error" }
                        }.onRight {
                            logger.d { "Successfully updated profile earnings in storage" }
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions from storage, navigation state or the event's fields end handling of
                // this event only.
                logger.e(e) { "Failed to process earnings event" }
            }
        }
    }
}
