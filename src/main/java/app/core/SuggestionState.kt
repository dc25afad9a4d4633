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

    @JvmInline
    value class WhiteEmptyState(val event: CallEvent) : SuggestionState
}
