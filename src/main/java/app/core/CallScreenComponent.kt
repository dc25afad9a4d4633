package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class CallScreenComponent(
    componentContext: ComponentContext
) : BaseScreenComponent(componentContext) {

    abstract fun onEvent(event: CallEvent)

    abstract val state: StateFlow<*>

    companion object {
        // @JvmField exposes a plain static field to Java, with no getter.
        @JvmField
        val defaultIconRes = R.drawable.ic_launcher_foreground
    }

}
