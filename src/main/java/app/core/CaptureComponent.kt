package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class CaptureComponent(
    componentContext: ComponentContext
) : ComponentBase(componentContext), BottomSheetNavigator {
    /**
     * The onboarding avatar step's state, which its UI renders.
     */
    abstract val state: StateFlow<OnboardingAvatarUiState>

    /**
     * All user input reaches the component through this one entry point.
     */
    abstract fun onEvent(event: OnboardingAvatarEvent)
}
