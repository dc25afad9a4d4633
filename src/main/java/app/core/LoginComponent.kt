package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

/**
 * The login start screen (LoginUI): its state, its events and the sheets it shows.
 */
abstract class LoginComponent(
    componentContext: ComponentContext,
) : ComponentBase(componentContext), BottomSheetNavigator {
    abstract val state: StateFlow<LoginUiState>

    abstract fun onEvent(event: LoginEvent)
}
