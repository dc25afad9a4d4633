package app.core

import com.arkivanov.decompose.ComponentContext

import kotlinx.coroutines.flow.StateFlow

/**
 * Screen state is exposed as an untyped flow; screen events go through dispatchEvent.
 */
abstract class MediaPickerPreviewComponent(
    componentContext: ComponentContext,
) : ComponentBase(componentContext), BottomSheetNavigator, DialogComponentApi {
    abstract val stateFlow: StateFlow<Any?>

    abstract fun dispatchEvent(intent: UiEvent5)
}
