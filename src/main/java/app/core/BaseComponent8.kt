package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Concrete components must implement bind to receive a ComponentModel.
 */
abstract class BaseComponent8(
    componentContext: ComponentContext
) : ComponentBase(componentContext) {
    abstract fun bind(model: ComponentModel)
}
