/*
 * Relays profile_updated socket messages into a shared flow that callers read through getEvents.
 * startListening reads the session's socket id, stores it in currentSocketId, and launches one
 * collector job on the IO scope. A later call restarts that job only when the id has changed or
 * the job is no longer active.
 */
package app.core

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ProfileSocketListener(
    private val socketService: SocketSession,
    private val coroutineScope: IoScope
): FlowSource2 {
    private val logger = TaggedLogger.withTag("ProfileSocketService")
    private var listenerJob: Job? = null

    /**
     * With no replay, only subscribers present when an update is emitted receive it; up to 64
     * updates are buffered before emit suspends the collector.
     */
    private val profileUpdates = MutableSharedFlow<PersonalProfileResponse>(replay = 0, extraBufferCapacity = 64)
    override fun getEvents(): SharedFlow<PersonalProfileResponse> = profileUpdates.asSharedFlow()

    private val currentSocketId = AtomicReference<String?>(null)

    fun isListening(): Boolean = listenerJob?.isActive == true

    override suspend fun startListening() {
        val currentId = socketService.getSocketId()

        if (currentId == null) {
            logger.w { "ProfileSocketService current socketId is null" }
            return
        }

        // The new id is stored before the check, so a reconnect with a fresh socket id cancels the
        // old job and subscribes again.
        val existingId = currentSocketId.getAndSet(currentId)
        if (isListening() && existingId == currentId) {
            logger.w { "ProfileSocketService is already listening" }
            return
        }

        logger.d { "Starting to listen for profile updates" }

        listenerJob?.cancel()
        listenerJob = coroutineScope.launch {
            socketService.observe("profile_updated", PersonalProfileResponse.serializer())
                .collect { update ->
                    update?.let { profile ->
                        try {
                            logger.d { "Received profile update for user: ${profile.id}" }
                            profileUpdates.emit(profile)
                        } catch (e: Exception) {
                            logger.e(e) { "Failed to process profile update" }
                        }
                    }
                }
        }
    }
}
