/*
 * Gives the UI one CameraLogic's state and event handling through FallbackComponent. The logic is
 * stored in instanceKeeper under its type, so a kept instance is reused. getState returns its
 * stateFlow, and dispatch forwards each event to onEvent.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.typeOf

internal class DefaultStateComponent(
    componentContext: ComponentContext
) : ComponentBase(componentContext), FallbackComponent {

    private val store: CameraLogic

    init {
        // Reuse the logic kept across configuration changes, or create and keep a new one
        val type = typeOf<CameraLogic>()
        var instance = instanceKeeper.get(type)
        if (instance == null) {
            instance = CameraLogic(
                context = ScopeRouteHandler(),
                args = CameraLogic.CameraArgs()
            )
            instanceKeeper.put(type, instance)
        }
        store = instance as CameraLogic
    }

    /**
     * This works only because init has already assigned store, since initializers run in
     * declaration order.
     */
    private val state = store.stateFlow

    override fun getState(): MutableStateFlow<CameraUIState> {
        return state
    }

    override fun dispatch(event: CameraUiEvent) {
        store.onEvent(event)
    }

    /**
     * Because the target type is Nothing, navigate can never receive a value, so the
     * Main-dispatcher scope is this handler's only working part.
     */
    private class ScopeRouteHandler: ScopedMarker<Nothing> {

        override val scope = CoroutineScope(Dispatchers.Main)

        override fun navigate(target: Nothing) {
        }

    }
}
