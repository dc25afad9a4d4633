/*
 * Declares a Decompose component contract: subclasses supply a profile StateFlow and handle every
 * ProfileEvent input.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class ProfileComponent(
    componentContext: ComponentContext,
) : ComponentBase(componentContext), BottomSheetNavigator {
    abstract val profile: StateFlow<Any>

    abstract fun onEvent(event: ProfileEvent)
}
