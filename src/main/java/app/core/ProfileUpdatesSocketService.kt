/*
 * Relays three socket events (profile flow changes, balance updates and earnings) into in-memory
 * shared flows that callers read through the EventStreams getters. startListening reads the
 * current socket id. Unless a job is still active for that same id, it cancels the previous
 * listening job and launches a new one in the IO scope. That parent job runs one child coroutine
 * per event name. Each child drops null messages, logs the rest and emits them into its own
 * buffered flow.
 */
package app.core

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ProfileUpdatesSocketService(
    private val socketService: SocketSession,
    private val coroutineScope: IoScope,
) : EventStreams {

    private val logger = TaggedLogger.withTag("ProfileUpdatesSocketService")

    /**
     * With replay 0, subscribers only see events emitted after they start collecting, and emits
     * made while nobody is subscribed are dropped. The 64 extra slots let emit return without
     * suspending until 64 items are queued for a slow collector.
     */
    private val _profileUpdates = MutableSharedFlow<ProfileFlowChangedMessage>(replay = 0, extraBufferCapacity = 64)
    private val _balanceUpdates = MutableSharedFlow<UserBalanceUpdatedMessage>(replay = 0, extraBufferCapacity = 64)
    private val _earningsUpdates = MutableSharedFlow<EarningsEvent>(replay = 0, extraBufferCapacity = 64)
    private val profileUpdates: SharedFlow<ProfileFlowChangedMessage> = _profileUpdates.asSharedFlow()
    private val balanceUpdates: SharedFlow<UserBalanceUpdatedMessage> = _balanceUpdates.asSharedFlow()
    private val earningsUpdates: SharedFlow<EarningsEvent> = _earningsUpdates.asSharedFlow()

    override fun getUpdates(): SharedFlow<ProfileFlowChangedMessage> = profileUpdates

    // Balance updates flow
    override fun getErrors(): SharedFlow<UserBalanceUpdatedMessage> = balanceUpdates

    override fun getEvents(): SharedFlow<EarningsEvent> = earningsUpdates

    /**
     * False before the first successful start and after the job is cancelled or completes.
     */
    val isListening: Boolean
        get() = listenJob?.isActive == true

    private var listenJob: Job? = null
    /**
     * Last socket id seen by startListening, compared against the next call's id to detect a
     * reconnect.
     */
    private val currentSocketId: AtomicReference<String?> = AtomicReference(null)

    override suspend fun startListening() {
        val newSocketId = socketService.getSocketId()
        if (newSocketId == null) {
            logger.w { "ProfileUpdatesSocketService current socketId is null" }
            return
        }

        // The stored id is replaced before the check, so it is updated even when the call returns
        // early. For example, stored "a" with new "a" and an active job returns; stored "a" with
        // new "b" restarts.
        val oldSocketId = currentSocketId.getAndSet(newSocketId)
        if (isListening && oldSocketId == newSocketId) {
            logger.w { "ProfileUpdatesSocketService is already listening" }
            return // Already listening and socket hasn't changed
        }

        logger.d { "Starting to listen for profile updates (flow, balance)" }

        // Cancelling the old parent also cancels its three child collectors, so two sets never
        // emit the same event twice.
        listenJob?.cancel()
        listenJob = coroutineScope.launch {
            // Start listening for profile flow changes
            launch {
                socketService.observe(
                    event = "profile_flow_changed",
                    deserializer = ProfileFlowChangedMessage.serializer()
                ).collect { newFlowMessage ->
                    try {
                        // return@collect only skips this element; collection continues with the
                        // next message.
                        if (newFlowMessage == null) return@collect
                        logger.d { "Received profile flow change for user: ${newFlowMessage.profileId}, new flow: ${newFlowMessage.flow}" }
                        _profileUpdates.emit(newFlowMessage)
                    } catch (e: Exception) {
                        // Exceptions thrown while logging or emitting are caught here, so one
                        // failing message does not end this collector.
                        logger.e(e) { "Failed to process profile flow change" }
                    }
                }
            }

            // Start listening for balance updates
            launch {
                socketService.observe(
                    event = "user_balance_updated",
                    deserializer = UserBalanceUpdatedMessage.serializer()
                ).collect { balanceMessage ->
                    try {
                        if (balanceMessage == null) return@collect
                        logger.d { "Received balance update for user: ${balanceMessage.profileId}, balance: ${balanceMessage.balance}, op: ${balanceMessage.operationAmount}" }
                        _balanceUpdates.emit(balanceMessage)
                    } catch (e: Exception) {
                        logger.e(e) { "Failed to process balance update" }
                    }
                }
            }

            // Start listening for earnings updates
            launch {
                socketService.observe(
                    event = "earnings",
                    deserializer = EarningsEvent.serializer()
                ).collect { earningsEvent ->
                    try {
                        if (earningsEvent == null) return@collect
                        // call may be null, in which case both call fields are logged as null.
                        logger.d { "Received earnings event: total=${earningsEvent.earnings}, userId=${earningsEvent.user.userId}, userEarnings=${earningsEvent.user.earnings}, callId=${earningsEvent.call?.callId}, callEarnings=${earningsEvent.call?.earnings}" }
                        _earningsUpdates.emit(earningsEvent)
                    } catch (e: Exception) {
                        logger.e(e) { "Failed to process earnings event" }
                    }
                }
            }
        }
    }

}
