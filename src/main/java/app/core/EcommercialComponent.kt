package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in user's own profile screen of the main stack (MainChild.WalletChild, shown by
 * PersonalProfileUiContent). [PersonalProfileComponent] implements it.
 */
abstract class EcommercialComponent(componentContext: ComponentContext) : ComponentBase(componentContext) {
    /** The list-refresh flag of the posts grid. */
    abstract val state: StateFlow<PersonalProfileStateEvent>

    /** The profile sections: top bar, header, balance, posts and stories. */
    abstract val sideEffects: StateFlow<PersonalProfileUiState>

    abstract fun dispatch(event: ProfileEvent)

    abstract fun handleEvent(event: ListAction)
}
