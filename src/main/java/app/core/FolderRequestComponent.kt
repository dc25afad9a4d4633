/*
 * Abstract Decompose component whose subclasses expose two untyped flows and take ChatListEvent
 * input through dispatch.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class FolderRequestComponent(componentContext: ComponentContext) :
    ComponentBase(componentContext), BottomSheetNavigator {

    abstract val flow: Flow<*>
    abstract val stateFlow: StateFlow<*>
    abstract fun dispatch(event: ChatListEvent)

    /**
     * Args defaults isRequestFolder to false when omitted.
     */
    data class Args(
        val isRequestFolder: Boolean = false,
    )
}
