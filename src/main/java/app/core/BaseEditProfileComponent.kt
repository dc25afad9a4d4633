package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class BaseEditProfileComponent(componentContext: ComponentContext) : ClickableComponent(componentContext), ChildSlotHost {
    /**
     * The star projection lets each subclass pick its own state type, so callers must cast to read
     * it.
     */
    abstract fun getState(): StateFlow<*>
    abstract fun handleEvent(event: EditProfileEvent)
}
