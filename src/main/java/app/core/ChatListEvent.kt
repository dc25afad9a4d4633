/*
 * Events the chats hub screen sends to ChatListStore.dispatch: each section's own event wrapped in
 * its value class, plus the back and create-account clicks.
 */
package app.core

sealed interface ChatListEvent {

    @JvmInline
    value class TopAppBar(val event: ChatHubUiEvent) : ChatListEvent

    @JvmInline
    value class Filters(val event: ConversationEvent) : ChatListEvent

    @JvmInline
    value class Entities(val event: EntitiesEvent) : ChatListEvent

    @JvmInline
    value class EmptyState(val event: EmptyStateEvent) : ChatListEvent

    data object ClickBack : ChatListEvent
    data object ClickCreateAccount : ChatListEvent
}
