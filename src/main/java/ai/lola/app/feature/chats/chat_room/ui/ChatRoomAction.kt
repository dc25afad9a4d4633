/*
 * Wraps the events raised by each part of the chat room screen into one sealed action type, which
 * ChatRoomComponent.dispatch takes as its single entry point. Each wrapper holds one event of its
 * own type, compares and hashes by that event alone, and prints a short label with it. Two
 * wrappers drop their event and compare by class only. PayRequest carries the chat id and message
 * text for a pay action.
 */
package ai.lola.app.feature.chats.chat_room.ui

import app.core.ChatActionEvent
import app.core.ChatEvent
import app.core.ChatMenuAction
import app.core.ChatRoomEvent
import app.core.ChatRoomUiEvent
import app.core.GiftEvent
import app.core.ReceivedGiftsEvent
import app.core.MessageInputEvent
import app.core.SuggestionState
import app.core.ViewModelEvent
import app.core.WaitReplyEvents

/**
 * Because the type is sealed, a when expression over an action can cover every wrapper without an
 * else branch, and adding a wrapper makes such a when fail to compile until it is handled.
 */
sealed interface ChatRoomAction {

    class TopAppBarAction(
        val event: ChatRoomEvent
    ) : ChatRoomAction {
        override fun equals(other: Any?): Boolean {
            // The is check also rules out null and the other wrappers, so two different wrapper
            // classes holding the same event never compare equal.
            if (other !is TopAppBarAction) return false
            return event == other.event
        }

        /**
         * Hashing only the event keeps hashCode in step with equals, which compares only the
         * event; each wrapper below that keeps its event follows the same pattern.
         */
        override fun hashCode(): Int = event.hashCode()
        override fun toString(): String = "TopAppBar(event=$event)"
    }

    class InputAreaAction(
        val event: MessageInputEvent
    ) : ChatRoomAction {
        override fun equals(other: Any?): Boolean {
            if (other !is InputAreaAction) return false
            return event == other.event
        }

        override fun hashCode(): Int = event.hashCode()
        override fun toString(): String = "InputArea(event=$event)"
    }

    class FollowBannerAction(
        val event: ChatRoomUiEvent
    ) : ChatRoomAction {
        override fun equals(other: Any?): Boolean {
            if (other !is FollowBannerAction) return false
            return event == other.event
        }

        override fun hashCode(): Int = event.hashCode()
        override fun toString(): String = "FollowBanner(event=$event)"
    }

    // The event is not kept; it always reads as null.
    class ReceivedGiftsAction(event: ReceivedGiftsEvent) : ChatRoomAction {
        val event: ReceivedGiftsEvent? get() = null

        /**
         * Any two ReceivedGiftsAction instances are equal whatever event they were built with, so
         * in a set or as map keys they collapse into one entry.
         */
        override fun equals(other: Any?): Boolean = other is ReceivedGiftsAction
        /**
         * Hashing by class matches that equality, because every instance gives the same hash.
         */
        override fun hashCode(): Int = javaClass.hashCode()
        override fun toString(): String = "ReceivedGifts(event=$event)"
    }

    class WaitReplyAction(
        val event: WaitReplyEvents
    ) : ChatRoomAction {
        override fun equals(other: Any?): Boolean {
            if (other !is WaitReplyAction) return false
            return event == other.event
        }

        override fun hashCode(): Int = event.hashCode()
        override fun toString(): String = "WaitReply(event=$event)"
    }

    class ChatRecommendationAction(
        val event: ChatEvent
    ) : ChatRoomAction {
        override fun equals(other: Any?): Boolean {
            if (other !is ChatRecommendationAction) return false
            return event == other.event
        }

        override fun hashCode(): Int = event.hashCode()
        /**
         * The printed label is ChatRecommendationForSendGift rather than the class name, so a log
         * search by class name will not match it.
         */
        override fun toString(): String = "ChatRecommendationForSendGift(event=$event)"
    }

    class ChatActionsAction(
        val event: ChatActionEvent
    ) : ChatRoomAction {
        override fun equals(other: Any?): Boolean {
            if (other !is ChatActionsAction) return false
            return event == other.event
        }

        override fun hashCode(): Int = event.hashCode()
        override fun toString(): String = "ChatActions(event=$event)"
    }

    class GiftLineAction(
        val event: GiftEvent
    ) : ChatRoomAction {
        override fun equals(other: Any?): Boolean {
            if (other !is GiftLineAction) return false
            return event == other.event
        }

        override fun hashCode(): Int = event.hashCode()
        override fun toString(): String = "GiftLine(event=$event)"
    }

    class BottomSheetAction(
        val event: ChatMenuAction
    ) : ChatRoomAction {
        override fun equals(other: Any?): Boolean {
            if (other !is BottomSheetAction) return false
            return event == other.event
        }

        override fun hashCode(): Int = event.hashCode()
        override fun toString(): String = "BottomSheet(event=$event)"
    }

    // The event is not kept; it always reads as null.
    class ScrollDownFabAction(event: ViewModelEvent) : ChatRoomAction {
        val event: ViewModelEvent? get() = null

        /**
         * As with ReceivedGiftsAction, all instances are equal and share one hash, so the
         * constructor argument has no effect on comparison.
         */
        override fun equals(other: Any?): Boolean = other is ScrollDownFabAction
        override fun hashCode(): Int = javaClass.hashCode()
        override fun toString(): String = "ScrollDownFab(event=$event)"
    }

    class ChatEntitiesAction(
        val event: SuggestionState
    ) : ChatRoomAction {
        override fun equals(other: Any?): Boolean {
            if (other !is ChatEntitiesAction) return false
            return event == other.event
        }

        override fun hashCode(): Int = event.hashCode()
        override fun toString(): String = "ChatEntities(event=$event)"
    }

    class ChatPayAction(
        val event: PayRequest
    ) : ChatRoomAction {
        override fun equals(other: Any?): Boolean {
            if (other !is ChatPayAction) return false
            return event == other.event
        }

        override fun hashCode(): Int = event.hashCode()
        override fun toString(): String = "ChatPay(event=$event)"
    }

    /**
     * ChatPayAction compares its PayRequest by that type's equals; for PayRequestData, the data
     * class compares chatId and messageText.
     */
    sealed interface PayRequest {
        data class PayRequestData(
            val chatId: String,
            val messageText: String
        ) : PayRequest {
            /**
             * This replaces only the generated toString, so the label reads Pay(...); equals,
             * hashCode and copy still come from the data class.
             */
            override fun toString(): String = "Pay(chatId=$chatId, messageText=$messageText)"
        }
    }
}
