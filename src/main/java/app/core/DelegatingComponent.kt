package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class DelegatingComponent(componentContext: ComponentContext) :
    ComponentBase(componentContext),
    BottomSheetNavigator by BottomSheetComponentImpl(componentContext = componentContext) {

    abstract val events: StateFlow<*>

    abstract val states: StateFlow<*>

    abstract fun bindChild(item: DataEntity<*, *>)

    abstract fun bindSlot(node: SlotNode)

}
