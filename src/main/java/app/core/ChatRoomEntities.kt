/*
 * Keeps chat-room lazy-list item renderers as stored composable lambdas, so a list can take them
 * as slot content. The date-separator and typing lambdas run in a LazyItemScope and hand their
 * arguments straight to TimeLabel and ChatTyping. The preview builds an empty static
 * ChatEntitiesUiState with the limit pop-up shown, then renders it on a black full-size
 * background.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object ChatRoomEntities {

    /**
     * The caller supplies the position, the separator item and the modifier; TimeLabel receives
     * the separator and modifier.
     */
    val timeItemLambda: @Composable (LazyItemScope.(Int, ChatItem.DateSeparator, Modifier) -> Unit) = { i, timeUiState, timeModifier ->
        TimeLabel(
            date = timeUiState, modifier = timeModifier
        )
    }


    /**
     * The bubble shape comes from the caller; this lambda adds no shape of its own.
     */
    val typingIndicatorLambda: @Composable (LazyItemScope.(Shape, Modifier) -> Unit) = { typingShape, typingModifier ->
        ChatTyping(
            shape = typingShape,
            modifier = typingModifier
        )
    }

    /**
     * Preview with no items, the limit pop-up shown, empty states Gone and no typing, on black.
     */
    val previewLambda: @Composable (() -> Unit) = {
        val chatEntities = ChatEntitiesUiState.ChatEntities.StaticChatEntities(emptyList())
        ChatEntities(ChatEntitiesUiState(chatEntities,
            limitMessagePopUpShown = true,
            giftSuggestionEmptyState = VisibilityState.Gone,
            whiteEmptyState = AvatarState.Gone,
            giftSuggestion = false,
            typing = false,
            empty = true,
        ),
            obtainEvent = {},
            modifier = Modifier
                .background(Color.Black)
                .fillMaxSize())
    }
}
