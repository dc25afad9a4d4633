/*
 * Closed set of entity-screen events: a chat click, a refresh-visibility flag, and
 * acknowledgements that scroll and refresh signals were handled.
 */
package app.core

sealed interface EntitiesEvent {
    @JvmInline value class OnClickChat(val value: ChatItemUiState) : EntitiesEvent
    data object ScrollToTopConsumed : EntitiesEvent

    @JvmInline value class ChangeVisibleRefreshWasTriggered(val value: Boolean) : EntitiesEvent
    data object VisibleRefreshConsumed : EntitiesEvent

    data object ShadowRefreshConsumed : EntitiesEvent
}
