package app.core

/**
 * Value-class variants each wrap one event; object variants carry no data.
 */
sealed interface SuggestionState {
    @JvmInline
    value class GiftSuggestionEmptyState(val event: GiftSuggestionEvent) : SuggestionState

    @JvmInline
    value class MessageEvent(val event: ChatRoomEvent) : SuggestionState

    object Dismissed: SuggestionState
    object Retry: SuggestionState

    object Idle: SuggestionState

    /** The list has run the scroll of the matching event; the state goes back to consumed. */
    object NewOutgoingMessageEventConsumed : SuggestionState
    object NewIncomingMessageEventConsumed : SuggestionState
    object ChatLoadedEventConsumed : SuggestionState

    @JvmInline
    value class WhiteEmptyState(val event: CallEvent) : SuggestionState
}
