package app.core

import com.arkivanov.decompose.ComponentContext

abstract class BaseScreenComponent(componentContext: ComponentContext) :
    ComponentBase(componentContext),
    BottomSheetNavigator {

    /**
     * Same value as DEFAULT_CAPACITY, exposed as a static field to Java callers.
     */
    companion object { @JvmField val COMPONENT_FLAGS = DEFAULT_CAPACITY }
}
