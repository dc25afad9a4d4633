package app.core

/**
 * Each wrapper tags an event with the screen section that raised it, so one handler can route
 * them.
 */
sealed interface UiEvent3 {

    @JvmInline
    value class TopAppBar(val event: ChatHubUiEvent) : UiEvent3

    @JvmInline
    value class Filters(val event: ConversationEvent) : UiEvent3

    @JvmInline
    value class Entities(val event: EntitiesEvent) : UiEvent3

    @JvmInline
    value class EmptyState(val event: EmptyStateEvent) : UiEvent3

    data object ClickBack : UiEvent3
    data object ClickCreateAccount : UiEvent3
}
