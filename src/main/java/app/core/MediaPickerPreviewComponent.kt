package app.core

import com.arkivanov.decompose.ComponentContext

import kotlinx.coroutines.flow.StateFlow

/**
 * Base of the Home tab component: screen state is exposed as a HomeUiState flow; screen events go
 * through dispatchEvent.
 */
abstract class MediaPickerPreviewComponent(
    componentContext: ComponentContext,
) : ComponentBase(componentContext), BottomSheetNavigator, DialogComponentApi {
    abstract val stateFlow: StateFlow<HomeUiState>

    abstract fun dispatchEvent(intent: HomeUiEvent)
}
