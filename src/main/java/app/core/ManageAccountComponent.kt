/*
 * Declares an abstract account-management component that publishes its state as a StateFlow and
 * receives events through setModel.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class ManageAccountComponent(componentContext: ComponentContext) :
    ComponentBase(componentContext),
    BottomSheetNavigator {
    abstract val stateFlow: StateFlow<ManageAccountState>

    abstract fun setModel(event: ManageAccountEvent)
}
