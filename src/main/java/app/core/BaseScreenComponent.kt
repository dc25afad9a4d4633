package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.channels.Channel

abstract class BaseScreenComponent(componentContext: ComponentContext) :
    ComponentBase(componentContext),
    BottomSheetNavigator {

    /**
     * The channels' default buffer capacity (Channel.BUFFERED), exposed as a static field to Java
     * callers.
     */
    companion object { @JvmField val COMPONENT_FLAGS = Channel.BUFFERED }
}
