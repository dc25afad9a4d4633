package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class BaseComponent3(
    componentContext: ComponentContext,
) : ComponentBase(componentContext) {

    /**
     * Subclasses accept EditProfileLocationEvent intents and expose state of an unspecified type.
     */
    abstract fun sendIntent(intent: EditProfileLocationEvent)

    abstract fun observeState(): StateFlow<*>

}
