package app.core

import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class SocketRoom(
    private val socketService: SocketSession,
    private val coroutineScope: AppScope
) : SocketRoomBinding {
    private val logger = TaggedLogger.withTag("ChatMessageSocketService")

    private var listenJob: Job? = null

    override val messageUpdateFlow = MutableSharedFlow<ChatUpdate?>()
    override val messageReadFlow = MutableSharedFlow<MessageReadUpdate?>()
    override val messageTranslatedFlow = MutableSharedFlow<TranslatedMessageUpdate?>()
    override val messageStatusFlow = MutableSharedFlow<MessageStatusUpdate?>()
    override val mediaUnlockedFlow = MutableSharedFlow<MediaUnlockedEvent?>()

    private val lastSocketId = AtomicReference<String?>(null)

    private val startMutex = Mutex()

    /**
     * Checks if currently listening for chat updates
     *
     * @return true if the listening job is active, false otherwise
     */
    fun isListening(): Boolean {
        // False both before the first start and after the job is cancelled or completes.
        return listenJob?.isActive ?: false
    }

    /**
     * Starts listening for chat updates
     *
     * This method should be idempotent and can be called multiple times safely
     */
    override suspend fun startListening() {
        startMutex.withLock {
        val currentSocketId = socketService.getSocketId()

        // If socketId is null, we can't do anything yet.
        if (currentSocketId == null) {
            // Returning before getAndSet leaves lastSocketId untouched, so a null id is never
            // recorded and never counts as a change.
            logger.w { "ChatMessageSocketService current socketId is null" }
            return
        }

        // Check if socketId has changed
        val lastId = lastSocketId.getAndSet(currentSocketId)

        // If already listening and socketId hasn't changed, do nothing.
        if (isListening() && lastId == currentSocketId) {
            // lastSocketId was already overwritten by getAndSet above, so a changed socket id
            // falls through and restarts the listeners even while the old job is still active.
            logger.w { "ChatMessageSocketService is already listening" }
            return
        }

        logger.d { "Starting to listen for chat message updates" }

        // Cancel any existing job before starting a new one to prevent duplicates
        listenJob?.cancel()
        // The six collectors are children of this job, so cancelling listenJob stops all of them
        // together.
        listenJob = coroutineScope.launch {
            // Listen for new messages from other users
            launch {
                socketService
                    .observe("message_accepted", ChatUpdate.serializer())
                    .collect { update ->
                        if (update == null) return@collect
                        // A failure while emitting is logged and this collector keeps running for
                        // later updates.
                        try {
                            logger.d { "Received new message update: $update" }
                            // messageUpdateFlow has no replay or buffer, so emit suspends until
                            // every current subscriber takes the update, and the update is dropped
                            // when there are none.
                            messageUpdateFlow.emit(update)
                        } catch (e: Exception) {
                            logger.e(e) { "Failed to process new message update" }
                        }
                    }
            }

            // Listen for message read confirmations
            launch {
                socketService
                    .observe("message_read", MessageReadUpdate.serializer())
                    .collect { update ->
                        if (update == null) return@collect
                        try {
                            logger.d { "Received message read update: $update" }
                            messageReadFlow.emit(update)
                        } catch (e: Exception) {
                            logger.e(e) { "Failed to process message read" }
                        }
                    }
            }

            // Listen for message received event
            launch {
                // Both message_accepted and message_received feed messageUpdateFlow, so
                // subscribers cannot tell the two events apart by flow.
                socketService
                    .observe("message_received", ChatUpdate.serializer())
                    .collect { update ->
                        if (update == null) return@collect
                        try {
                            logger.d { "Received message received update: $update" }
                            messageUpdateFlow.emit(update)
                        } catch (e: Exception) {
                            logger.e(e) { "Failed to process message read" }
                        }
                    }
            }

            // Listen for message translated event
            launch {
                socketService
                    .observe("message_translated", TranslatedMessageUpdate.serializer())
                    .collect { update ->
                        if (update == null) return@collect
                        try {
                            logger.d { "Received message translated update: $update" }
                            messageTranslatedFlow.emit(update)
                        } catch (e: Exception) {
                            logger.e(e) { "Failed to process message translated" }
                        }
                    }
            }

            // Listen for message status updates
            launch {
                socketService
                    .observe("message_status", MessageStatusUpdate.serializer())
                    .collect { update ->
                        if (update == null) return@collect
                        try {
                            logger.d { "Received message status update: $update" }
                            messageStatusFlow.emit(update)
                        } catch (e: Exception) {
                            logger.e(e) { "Failed to process message status" }
                        }
                    }
            }

            // Listen for media unlocked events
            launch {
                socketService
                    .observe("media_unlocked", MediaUnlockedEvent.serializer())
                    .collect { event ->
                        if (event == null) return@collect
                        try {
                            logger.d { "Received media unlocked event: $event" }
                            mediaUnlockedFlow.emit(event)
                        } catch (e: Exception) {
                            logger.e(e) { "Failed to process media unlocked" }
                        }
                    }
            }
        }
        }
    }

    /**
     * Sends a chat message through the socket service and waits for its acknowledgment
     *
     * @param message The message to be sent
     * @param timeout How long to wait for the acknowledgment, or null to wait without limit
     * @return the decoded acknowledgment, or null if it was missing or could not be decoded
     * @throws kotlinx.coroutines.TimeoutCancellationException if the acknowledgment is not received within the timeout
     */
    override suspend fun sendMessage(message: ChatMessage, timeout: Duration?): SendMessageResponse? {
        logger.d { "Sending message: $message" }

        val connection = socketService.socketClient
        val sendMessageResponse = withContext(Dispatchers.IO) {
            // The ack callback completes this deferred; a null or undecodable response completes
            // it with null instead of throwing.
            val deferred = CompletableDeferred<SendMessageResponse?>()
            // encodeDefaults includes fields that still hold their default values, so the payload
            // carries every property.
            val json = Json { encodeDefaults = true }
            // Nothing is sent, and the result is null, when the message cannot be serialized
            val payload: String? = runCatching { json.encodeToString(message) }
                .onFailure { connection.clientLogger.d { "Failed emitting with ack: $it" } }
                .getOrElse { return@withContext null }
            connection.nativeSocketClient.emitWithAck("message", payload) { response ->
                val result = runCatching {
                    if (response != null) {
                        // ignoreUnknownKeys lets an ack with extra fields still decode instead of
                        // falling back to null.
                        Json { ignoreUnknownKeys = true }
                            .decodeFromString(SendMessageResponse.serializer(), response)
                    } else {
                        null
                    }
                }
                deferred.complete(result.getOrNull())
            }
            if (timeout != null) {
                // On expiry withTimeout throws TimeoutCancellationException out of sendMessage,
                // and an ack that arrives later completes a deferred nobody awaits.
                withTimeout(timeout) { deferred.await() }
            } else {
                deferred.await()
            }
        }

        logger.d { "Message sent: $sendMessageResponse" }

        return sendMessageResponse
    }

    /**
     * Marks a message as read
     *
     * @param messageId The ID of the message to mark as read
     */
    override suspend fun markMessageRead(messageId: String) {
        val request = MessageReadRequest(
            messageId = messageId,
        )
        val connection = socketService.socketClient
        withContext(Dispatchers.IO) {
            val json = Json { encodeDefaults = true }
            // Nothing is sent when the request cannot be serialized
            val payload: String? = runCatching { json.encodeToString(request) }
                .getOrElse { return@withContext }
            // Sent without an ack, so delivery of the read receipt is not confirmed here.
            connection.nativeSocketClient.emit("message_read", payload)
        }
    }
}
