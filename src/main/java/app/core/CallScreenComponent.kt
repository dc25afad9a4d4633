/*
 * Abstract call-screen contract: subclasses publish ExploreUserRoleUiState through state and take
 * CallScreenEvent input through onEvent.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class CallScreenComponent(
    componentContext: ComponentContext
) : BaseScreenComponent(componentContext) {

    abstract fun onEvent(event: CallScreenEvent)

    abstract val state: StateFlow<ExploreUserRoleUiState>

    companion object {
        // @JvmField makes this a plain static field for Java callers, with no companion getter.
        @JvmField
        val defaultIconRes = R.drawable.ic_launcher_foreground
    }

}
