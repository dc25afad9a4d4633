package app.core

import kotlinx.coroutines.flow.StateFlow

/** What a part of the chat hub works with: its screen's scope and navigation, and the user's role. */
interface ViewModelContext : NavigatorWithScope<ChatListEffect> {
    val state: StateFlow<UserAccessState>
}
