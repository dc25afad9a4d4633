/*
 * Builds one chat's message list for display and sends new messages into that chat. A flow that
 * ticks once a second drives the list. On each tick it restarts the repository's paged message
 * query, using an offset measured from when this object was created. Each page is then mapped to
 * text, system or alert items, and every other content kind is dropped. sendMessage builds a
 * pending message, waits for the repository send, reports the outcome to analytics, and deletes
 * system and info messages again after a delay. userId and startTime are read once at construction
 * and shared by both paths.
 */
package app.core

import androidx.paging.flatMap
import app.core.ChatMessageItem.CallMessageAlertItem
import app.core.ChatMessageItem.CallMessageItem
import app.core.ChatMessageItem.CallMessageSystemItem
import kotlin.time.Clock.System as SystemClock
import kotlin.uuid.Uuid
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PlainMessagesUiLogic(
    private val context: ComposableSource,
    private val args: ChatArgs
) : KoinComponent, ComposableSource by context {

    class ChatArgs(
        val chatId: String,
        val avatar: String
    )

    private val chatEntitiesRepository: ChatRepository3 = get()
    private val currentChatState: PersonalProfileRepository = get()
    private val scope: CoroutineScope = get<ApplicationCoroutineScopeHolder>().scope
    private val messageStatusReporter: CallAnalytics = get()

    /**
     * Read only once, so if the profile has not loaded yet this stays null. No message is then
     * treated as the user's own, and sent messages carry UserId("").
     */
    private val userId = currentChatState.profile.value.getOrNull()?.id
    /**
     * Fixed at construction. It serves as the query's hookTimestamp and as the base for the
     * elapsed offset passed as startTimestamp.
     */
    private val startTime = SystemClock.now().toEpochMilliseconds()

    // Emits the current time in milliseconds once per second while the collector is active.
    private val ticks = flow {
        // Stops when the collecting coroutine is cancelled; delay is cancellable too, so the loop
        // never outlives its collector.
        while (currentCoroutineContext().isActive) {
            emit(SystemClock.now().toEpochMilliseconds())
            delay(1000L)
        }
    }

    /**
     * transformLatest cancels the previous emitAll on every tick, so the observation restarts each
     * second. For example, a tick 3000 ms after creation queries with startTimestamp 3000 and
     * hookTimestamp equal to startTime.
     */
    val state: MutableStateFlow<MessagesState> = MutableStateFlow(
        MessagesState(
            messages = ticks.transformLatest { currentTime ->
                val actualTimestamp = currentTime - startTime
                // Only the first content entry of a message decides its item. Ids fall back from
                // the server id to tempId to an empty string. Text items show the moderated text
                // only for other users' messages, and own messages always show the original text.
                emitAll(
                    chatEntitiesRepository.observeMessages(
                        chatId = args.chatId,
                        startTimestamp = actualTimestamp,
                        hookTimestamp = startTime
                    ).mapLatest { pagingData ->
                        pagingData.flatMap { message ->
                            listOfNotNull(
                                when (val content = message.content.firstOrNull()) {
                                    is AttachmentModel.TextContent -> CallMessageItem(
                                        id = message.messageId?.value ?: message.tempId ?: "",
                                        photoUrl = getAvatar(isMe = userId != null && userId == message.userId),
                                        dbId = message.dbId,
                                        text = (content.moderatedText?.takeUnless { userId != null && userId == message.userId } ?: content.text.value),
                                        translation = content.translation?.value,
                                        violationName = message.violationType?.let {
                                            // Built only when violationType is non-null, as the
                                            // prefix resource, a space and the suffix resource;
                                            // the violation type itself is not shown.
                                            plus(
                                                plus(
                                                    with(StringResources.ResourceScope) { ofResource(violationPrefix) },
                                                    " ".ofText()
                                                ),
                                                with(StringResources.ResourceScope) { ofResource(violationSuffix) }
                                            )
                                        }
                                    )

                                    is AttachmentModel.ContactUsContent -> null

                                    is AttachmentModel.SystemContent -> CallMessageSystemItem(
                                        id = message.messageId?.value ?: message.tempId ?: "",
                                        photoUrl = getAvatar(isMe = userId != null && userId == message.userId),
                                        dbId = message.dbId,
                                        text = content.text,
                                        translation = content.translation,
                                    )

                                    is AttachmentModel.AlertContent -> CallMessageAlertItem(
                                        id = message.messageId?.value ?: message.tempId ?: "",
                                        photoUrl = getAvatar(isMe = userId != null && userId == message.userId),
                                        dbId = message.dbId,
                                        text = content.text,
                                        translation = content.translation,
                                    )

                                    is AttachmentModel.ImageContent -> null

                                    is AttachmentModel.VideoContent -> null

                                    is AttachmentModel.GiftContent -> null

                                    // Messages with no content, or with contact-us, image, video
                                    // or gift content, map to null. listOfNotNull turns that into
                                    // an empty list, so flatMap drops them from the page.
                                    null -> null
                                }
                            )
                        }
                    }
                )
            }
        )
    )

    /**
     * Own messages use the profile thumbnail and others use args.avatar. The result is an empty
     * string when the chosen source is null or Url.fromNonBlank yields null.
     */
    private fun getAvatar(isMe: Boolean): String =
        (if (isMe) getChatTitle() else args.avatar)?.let { Url.fromNonBlank(it) }?.value ?: ""

    /**
     * Reads the profile on every call, unlike userId, so a profile that loads later still supplies
     * the avatar. Returns the avatar thumbnail URL, not a title.
     */
    private fun getChatTitle(): String? {
        return currentChatState.profile.value.getOrNull()?.avatar?.displayThumbnailUrl?.value
    }

    /**
     * The only handled event is DefaultClick, which navigates back.
     */
    fun handleEvent(event: DeviceEvent) = when (event) {
        DeviceEvent.DefaultClick -> goBack()
    }

    fun sendMessage(text: String, delayTime: Duration, type: AlertKind) {
        // Launched in the application-wide scope, so the send and any later deletion continue
        // after the screen goes away.
        scope.launch {
            // The same random id serves as both requestId and tempId, which gives the item an id
            // before the server assigns messageId.
            val tempId = Uuid.random().toHexString()

            AppLog.debug(
                tag = logTag,
                message = {
                    listOf(
                        "Sending message: text='$text'",
                        "type=$type",
                        "chatId=${args.chatId}",
                        "personalUserId=${userId?.toString() ?: "null"}",
                        "tempId=$tempId"
                    ).joinToString(", ")
                }
            )

            // System and Info both become SystemContent. The message starts with status SENDING
            // and has no server id.
            val message = ChatMessage(
                requestId = tempId,
                userId = userId ?: UserId(""),
                chatId = ChatId(args.chatId),
                messageId = null,
                tempId = tempId,
                content = listOf(
                    when (type) {
                        is AlertKind.Text -> AttachmentModel.TextContent(text = ContentText(text))
                        is AlertKind.System, is AlertKind.Info -> AttachmentModel.SystemContent(text = text)
                        is AlertKind.Alert -> AttachmentModel.AlertContent(text = text)
                    }
                ),
                timestamp = SystemClock.now().toEpochMilliseconds().toTimestamp(),
                status = MessageStatus.SENDING,
                violationType = null
            )

            try {
                AppLog.debug(logTag) { "Calling chatEntitiesRepository.sendMessage for message with tempId=$tempId" }
                // Waits for the send to finish before reporting success. Only Text messages set
                // triggerDating.
                chatEntitiesRepository.sendMessageAsync(message, triggerDating = type is AlertKind.Text).join()
                AppLog.debug(logTag) { "Message sent successfully, tempId=$tempId" }

                // Analytics errors are swallowed here so that they cannot reach the catch block
                // and be reported again as a failure.
                runCatching {
                    messageStatusReporter.trackCallMessageSend("sent")
                }

                when (type) {
                    is AlertKind.Alert, is AlertKind.Text -> Unit
                    is AlertKind.System, is AlertKind.Info -> {
                        // System and Info messages are temporary. For example, with a delay of 3
                        // seconds the same message object is deleted 3 seconds after the send
                        // completes.
                        delay(delayTime)
                        AppLog.debug(logTag) { "Deleting system message after ${delayTime}s, tempId=$tempId" }
                        chatEntitiesRepository.deleteMessage(message)
                        AppLog.debug(logTag) { "System message deleted, tempId=$tempId" }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the send, the delay or the deletion ends here. It is logged
                // with the tempId and reported as a failure, and not rethrown, so the launched
                // coroutine completes normally.
                AppLog.error(
                    tag = logTag,
                    message = { "Error handling message: ${e.message}, tempId=$tempId" }
                )
                runCatching {
                    messageStatusReporter.trackCallMessageSend("failure")
                }
            }
        }
    }

    private companion object {
        /**
         * Tag shared by every debug and error log line in this class.
         */
        const val logTag = "CallPlainMessagesUILogic"
    }
}
