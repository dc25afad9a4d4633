/*
 * Base for coin shop screens, combining observable state, a refresh hook, event handling and
 * bottom-sheet navigation.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class CoinShopComponentBase(componentContext: ComponentContext) :
    ComponentBase(componentContext), BottomSheetNavigator {

    abstract val stateFlow: StateFlow<*>

    abstract fun refresh()

    abstract fun handleEvent(event: CoinShopEvent)
}
