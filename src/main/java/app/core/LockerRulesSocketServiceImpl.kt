/*
 * Forwards locker rules that arrive over a socket session to subscribers of rules. startListening
 * needs a non-null socket id. It returns early if a live collector already uses that id. Otherwise
 * it cancels any earlier job and launches a collector on the app scope that re-emits the rules
 * from each non-null message.
 */
package app.core

import co.touchlab.kermit.Logger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class LockerRulesSocketServiceImpl(
    private val socketService: SocketSession,
    private val coroutineScope: AppScope
) : LockerRulesSocketService {

    private val logger = Logger.withTag("LockerRulesSocketService")

    /**
     * With no replay, subscribers get only rules emitted after they subscribe; emit suspends only
     * once 64 values are pending.
     */
    private val mutableRules = MutableSharedFlow<LockerRulesResponse?>(
        replay = 0,
        extraBufferCapacity = 64
    )

    override val rules = mutableRules.asSharedFlow()

    val isListening get() = listenJob?.isActive == true
    private val lastSocketId = AtomicReference<String?>(null)

    private var listenJob: Job? = null

    override suspend fun startListening() {
        val currentSocketId = socketService.getSocketId()
        if (currentSocketId == null) {
            logger.w { "LockerRulesSocketService current socketId is null" }
            return
        }

        // The new id is stored even when the method returns early below, so the next call compares
        // against it.
        val otherSocketId = lastSocketId.getAndSet(currentSocketId)
        val alreadyListeningWithSocket = isListening && otherSocketId == currentSocketId
        if (alreadyListeningWithSocket) {
            logger.w { "LockerRulesSocketService is already listening" }
            return
        }

        logger.d { "Starting to listen for locker rules updates" }

        // Cancelling first keeps a single collector running when the socket id has changed.
        listenJob?.cancel()
        listenJob = coroutineScope.launch {
            socketService
                .observe("rules", LockerRulesSocketResponse.serializer())
                .filterNotNull()
                .collect { lockerRules ->
                    mutableRules.emit(lockerRules.lockerRules)
                }
        }
    }
}
