/*
 * Base for screen components exposing observable state and accepting typed events; the internal
 * constructor limits subclasses to this module.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class BottomSheetScreenComponent<ScreenState, A : ScreenEvent> internal constructor(
	componentContext: ComponentContext,
) : ComponentBase(componentContext),
	BottomSheetNavigator {
	abstract val state: StateFlow<ScreenState>

	abstract fun handleEvent(event: A)
}
