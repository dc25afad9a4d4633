/*
 * Builds a live list of gift items for one call chat, with startTime as the lower time bound, and
 * exposes it as paging data. A ticker restarts the subscription every second; each subscription
 * combines the chat's message stream with the gift catalog and turns each gift message into a
 * CallGiftItemUiState, dropping all other content kinds. Name and avatar come from the local
 * profile when the sender is the local user, and from Args otherwise.
 */
package app.core

import androidx.paging.flatMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import androidx.paging.PagingData
import kotlin.time.Clock
import kotlinx.coroutines.flow.mapLatest
import org.koin.core.component.get

class CallGiftMessagesLogic(
    context: AppContext,
    private val args: Args
) : AppKoinComponent, AppContext by context {
    private val giftRepository: MessageStore = get()
    private val chatStateStore: PersonalProfileRepository = get()
    private val settings: GiftRepository = get()
    override val scope = get<AppContainer>().scope

    /**
     * Avatar thumbnail URL of the local profile, read once at construction; if the profile has not
     * loaded by then it stays null and own gifts show an empty avatar.
     */
    private val streamerId: String? =
        chatStateStore.profileLoading.value.getOrNull()?.avatar?.displayThumbnailUrl?.value

    private val logger = TaggedLogger.DEFAULT.withTag("CallGiftMessagesUILogic")

    /**
     * Construction time in epoch milliseconds, passed as fromTimeMs on every resubscription so
     * each restart queries from the same moment.
     */
    private val startTime: Long = Clock.System.now().toEpochMilliseconds()

    init {
        logger.d { "Listening to gift chat with args: $args" }
    }

    // Emits the current time once a second; each tick restarts the message stream.
    private val nowFlow: Flow<Long> = flow {
        while (true) {
            emit(Clock.System.now().toEpochMilliseconds())
            delay(1000L)
        }
    }

    /**
     * flatMapLatest cancels the previous combined subscription on each tick, so a fresh query
     * starts every second and the tick value is ignored. A gift id missing from the catalog falls
     * back to the name star, price 100, an empty icon URL and isFree false.
     */
    private val messagesFlow: Flow<List<CallGiftItemUiState>> = nowFlow.flatMapLatest { _ ->
        combine(
            giftRepository.observeMessages(
                chatId = args.chatId,
                timeoutMs = 15000,
                fromTimeMs = startTime
            ),
            settings.observeGifts()
        ) { data, gifts -> data to gifts }
            .mapLatest { (data, gifts) ->
                data.flatMap { message ->
                    logger.d { "Message: $chatId, $message" }
                    // Only gift messages are shown; the sender's own gifts use the local profile.
                    when (val content = message.content.firstOrNull()) {
                        is AttachmentModel.AlertContent,
                        is AttachmentModel.ImageContent,
                        is AttachmentModel.SystemContent,
                        is AttachmentModel.TextContent,
                        is AttachmentModel.VideoContent,
                        is AttachmentModel.ContactUsContent,
                        -> listOf()
                        is AttachmentModel.GiftContent -> listOf(
                            CallGiftItemUiState(
                                messageId = message.dbId.toString(),
                                originalMessageId = message.messageId?.value ?: message.tempId ?: "",
                                avatar = if (chatId == message.userId.value) (streamerId ?: "") else (args.avatar),
                                name = if (chatId == message.userId.value) userName else args.userName,
                                giftName = gifts.firstOrNull { it.id == content.giftId }?.name
                                    ?: "star",
                                giftPrice = gifts.firstOrNull { it.id == content.giftId }?.price?.value
                                    ?: 100,
                                iconUrl = gifts.firstOrNull { it.id == content.giftId }?.iconUrl?.value
                                    ?: "",
                                isFree = gifts.firstOrNull { it.id == content.giftId }?.isFree
                                    ?: false
                            )
                        )
                        // A message with no content yields no item, like the non-gift kinds.
                        null -> listOf()
                    }
                }
            }
    }

    /**
     * The flow is wrapped once here; each emitted list becomes a whole PagingData snapshot rather
     * than loaded page by page.
     */
    val messagesState = MutableStateFlow(GiftMessageSource(messagesFlow.map { PagingData.from(it) }))

    class Args(
        val chatId: String,
        val userName: String,
        val avatar: String
    )

    fun handleEvent(event: Tag) {
        TODO()
    }

    private val profile: PersonalProfileDomain?
        get() = chatStateStore.profileLoading.value.getOrNull()

    /**
     * Compared with each message's user id to tell the local user's gifts from the other
     * participant's; while null, no message counts as the local user's.
     */
    val chatId: String?
        get() = profile?.id?.value

    val userName: String
        get() = profile?.username?.currentName ?: ""

    companion object
}
