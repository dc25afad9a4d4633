package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The spam folder's events are the chat-list actions that [ChatsHubViewModel] handles. */
typealias SpamFolderEvent = ChatAction

/**
 * The spam folder screen of the main stack (built as [TaskNavigationComponent]): the folder's
 * state, the refresh requests the list answers by reloading ([model]) and the screen's events.
 */
abstract class SpamFolderComponent(componentContext: ComponentContext) : ComponentBase(componentContext) {
    abstract val state: StateFlow<SpamFolderUiState>
    abstract val model: Flow<Unit>
    abstract fun obtainEvent(event: SpamFolderEvent)
}
