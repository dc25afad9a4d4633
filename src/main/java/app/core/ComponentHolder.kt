package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Holds a [SnackbarComponent] created for the given component context.
 */
class ComponentHolder(
    componentContext: ComponentContext
) : ComponentProvider {

    override val component: RefreshableComponent =
        SnackbarComponent(componentContext)

    override fun destroy() {
        // destroy only refreshes the held component; the reference is kept.
        component.refresh()
    }
}
