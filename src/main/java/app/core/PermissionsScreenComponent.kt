/*
 * Decompose component contract: exposes permission UI state as a StateFlow and takes
 * PermissionEvent input through dispatch.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class PermissionsScreenComponent(componentContext: ComponentContext) :
    ComponentBase(componentContext) {

  abstract val state: StateFlow<PermissionsUiState>

  abstract fun dispatch(event: PermissionEvent)
}
