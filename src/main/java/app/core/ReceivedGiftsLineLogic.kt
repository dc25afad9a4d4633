/*
 * Builds a paged stream of received-gift line items for the current chat room. Each non-null chat
 * id switches to that room's gift messages from the repository. That stream is combined with the
 * latest gift catalogue, and every message becomes zero or one item. The result is exposed through
 * uiState, while init logs each catalogue emission for as long as the scope lives.
 */
package app.core

import androidx.paging.PagingData
import androidx.paging.flatMap
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ReceivedGiftsLineLogic(
    private val context: ChatRoomContext,
    @Suppress("UNUSED_PARAMETER") args: ReceivedGiftsArgs,
) : ChatRoomContext by context, KoinComponent, CoroutineLauncher {
    class ReceivedGiftsArgs

    private val repository: ChatRepository = get()
    private val preferences: GiftsRepository = get()

    private val logger = TaggedLogger.withTag("ChatRoomReceivedGiftsLineUILogic")

    init {
        scope.launch {
            preferences.gifts.collectLatest {
                logger.d { "Gifts: $it" }
            }
        }
    }

    /**
     * flatMapLatest drops the previous room's paging stream whenever chatId emits a new room.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    private val giftsFlow: Flow<PagingData<ReceivedGiftItem>> = chatId.filterNotNull().flatMapLatest { roomId ->
        // The gift messages of the whole chat: from the epoch to any time.
        repository.observeGiftPacks(roomId, Clock.System.now().toEpochMilliseconds(), Long.MAX_VALUE) as Flow<PagingData<ChatMessage>>
    }.combine(preferences.gifts) { pagingData, gifts ->
        pagingData to gifts
    }.map { (messages, gifts) ->
        messages.flatMap { message ->
            // Only gift messages produce a line item.
            val item = when (val content = message.content.firstOrNull()) {
                is AttachmentModel.AlertContent -> null
                is AttachmentModel.ImageContent -> null
                is AttachmentModel.SystemContent -> null
                is AttachmentModel.TextContent -> null
                is AttachmentModel.VideoContent -> null
                is AttachmentModel.GiftContent -> {
                    // The gift is looked up by id; if none matches, imageUrl becomes an empty
                    // string.
                    val gift = gifts.firstOrNull {
                        it.id == content.giftId
                    }

                    // The item id prefers tempId, then messageId, then requestId.
                    ReceivedGiftItem(
                        id = message.tempId ?: message.messageId?.value ?: message.requestId,
                        imageUrl = gift?.iconUrl?.value.orEmpty(),
                    )
                }
                is AttachmentModel.ContactUsContent -> null
                // Messages with no content are dropped like any non-gift message.
                null -> null
            }
            // An empty list removes the message from the paged data, so only gift messages appear.
            listOfNotNull(item)
        }
    }

    /**
     * The state carries the flow itself, and the collector drives paging.
     */
    val uiState = MutableStateFlow(GiftsUiState(flow = giftsFlow))

    fun onEvent(event: Marker) {
    }
}
