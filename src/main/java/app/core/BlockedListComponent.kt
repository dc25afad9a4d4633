/*
 * Abstract Decompose component for a blocked users list: subclasses expose state as a StateFlow
 * and handle BlockedUsersEvent input.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class BlockedListComponent(componentContext: ComponentContext) :
    ComponentBase(componentContext) {
    abstract fun observeState(): StateFlow<BlockedListState>
    abstract fun currentModel(): EventFlow<Unit>?
    abstract fun onEvent(event: BlockedUsersEvent)
}
