package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class DelegatingComponent(componentContext: ComponentContext) :
    ComponentBase(componentContext),
    BottomSheetNavigator by BottomSheetComponentImpl(componentContext = componentContext) {

    /** One-off list events (the view model's postsState). */
    abstract val events: StateFlow<UserProfileStateEvent>

    abstract val states: StateFlow<UserProfileUiState>

    abstract fun bindChild(event: UserProfileEvent)

    /** Reports that an event from [events] was acted on. */
    abstract fun bindSlot(event: UserProfileStateEventConsumed)

}
