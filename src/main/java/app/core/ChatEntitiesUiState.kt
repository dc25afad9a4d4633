/*
 * Holds the state for a chat view: popup and suggestion flags, capture events, empty-state visuals
 * and the chat items. The items come either from a fixed list or from live paging. Callers read
 * entities and itemCount through ChatEntities without knowing which source backs them.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem
import androidx.paging.compose.LazyPagingItems

data class ChatEntitiesUiState(
    val data: ChatEntities,
    val limitMessagePopUpShown: Boolean,
    val newOutgoingMessageEvent: CaptureEvent = StateHolders.activeState,
    val newIncomingMessageEvent: CaptureEvent = StateHolders.activeState,
    val chatLoadedEvent: CaptureEvent = StateHolders.activeState,
    val giftSuggestionEmptyState: VisibilityState,
    val whiteEmptyState: AvatarState,
    val giftSuggestion: Boolean,
    val typing: Boolean,
    val empty: Boolean
) {
    sealed interface ChatEntities {
        val entities: List<ChatItem?>
        val itemCount: Int

        /**
         * entities is the same list passed in, and itemCount is fixed at its size when the object
         * is built.
         */
        data class StaticChatEntities(val items: List<ChatItem>) : ChatEntities {
            override val entities: List<ChatItem?> = items

            // Size is captured once when the state is created
            override val itemCount: Int = items.size
        }

        /** The paged messages collected in composition; entries not loaded yet are null. */
        data class PagingChatEntities(val pagingItems: LazyPagingItems<ChatItem>) : ChatEntities {
            /**
             * These getters read pagingItems on every access, so they reflect whatever pages are
             * loaded at that moment.
             */
            override val entities: List<ChatItem?> get() = pagingItems.itemSnapshotList
            override val itemCount: Int get() = pagingItems.itemCount
        }

        /**
         * For paging data, itemCount includes placeholders that have not loaded yet, so this can
         * be false while every entity is still null.
         */
        fun isEmpty() = itemCount == 0
    }
}
