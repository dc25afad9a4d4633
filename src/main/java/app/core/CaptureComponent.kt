package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class CaptureComponent(
    componentContext: ComponentContext
) : ComponentBase(componentContext), BottomSheetNavigator {
    /**
     * The state type is left open; each subclass picks its own.
     */
    abstract val state: StateFlow<*>

    /**
     * All user input reaches the component through this one entry point.
     */
    abstract fun onEvent(event: OnboardingAvatarEvent)
}
