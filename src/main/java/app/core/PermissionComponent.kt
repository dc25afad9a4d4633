package app.core

import com.arkivanov.decompose.ComponentContext
import dev.icerock.moko.permissions.PermissionsController
import kotlinx.coroutines.flow.StateFlow

/**
 * Base class for permission-related components.
 */
public abstract class PermissionComponent(
    componentContext: ComponentContext
) : ComponentBase(componentContext) {


    public abstract fun bindPermissions(permissions: PermissionsController)

    /**
     * The state type is left open, so callers must cast the flow's values.
     */
    public abstract fun observeState(): StateFlow<*>

    /**
     * Handles events from the UI layer
     */
    public abstract fun handleEvent(event: ComponentEvent)
}
