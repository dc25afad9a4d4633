/*
 * Declares a component contract that exposes EditProfileInterestsUiState as a StateFlow and takes
 * EditProfileInterestsEvent intents through dispatch.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class BaseVerificationComponent(componentContext: ComponentContext) :
    ComponentBase(componentContext) {

    abstract val state: StateFlow<EditProfileInterestsUiState>

    abstract fun dispatch(intent: EditProfileInterestsEvent)
}
