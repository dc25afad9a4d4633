package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

/**
 * The ignore-chat bottom sheet: its state, the close callback and the sheet's events.
 */
abstract class IgnoreChatComponent(
    componentContext: ComponentContext,
) : ComponentBase(componentContext) {
    abstract fun getOnIgnore(): () -> Unit

    abstract fun getState(): StateFlow<IgnoreChatState>

    abstract fun dispatch(event: IgnoreChatEvent)
}
