/*
 * Declares the contract for a tabbed screen built on a Decompose child stack, leaving its
 * behaviour to subclasses. Serializable NavPoint configurations key the stack, and each one
 * resolves to a Child that wraps the component shown for it.
 */
package ai.lola.app.feature.tabs.ui

import app.core.BaseRateComponent
import app.core.BaseScreenComponent
import app.core.ComponentBase
import app.core.CoinShopComponent
import app.core.FlowComponent
import app.core.FolderRequestComponent
import app.core.MediaPickerPreviewComponent
import app.core.TabsUiState
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable

abstract class TabsComponent(componentContext: ComponentContext) : ComponentBase(componentContext) {
    /**
     * Observers read the active Child from this stack, and its configurations are NavPoint values.
     */
    abstract val childStack: Value<ChildStack<NavPoint, Child>>
    /**
     * As a StateFlow it always holds a current TabsUiState that can be read without waiting.
     */
    abstract val stateFlow: StateFlow<TabsUiState>

    abstract fun reset()
    abstract fun refresh()

    abstract fun showHome()
    abstract fun showFollows()
    abstract fun showFans()
    abstract fun showOnlineUsers()

    sealed class Child {
        class FirstChild(val component: FolderRequestComponent) : Child()
        class SecondChild(val component: CoinShopComponent) : Child()
        class ThirdChild(val component: BaseRateComponent) : Child()
        class FourthChild(val component: MediaPickerPreviewComponent) : Child()
        class FifthChild(val component: FlowComponent) : Child()
        class SixthChild(val component: BaseScreenComponent) : Child()
    }

    /**
     * Serialization lets Decompose save and restore stack configurations, so every subtype carries
     * the annotation too.
     */
    @Serializable
    sealed interface NavPoint {
        @Serializable
        data object Home : NavPoint

        @Serializable
        data object FollowingAndFollowers : NavPoint

        @Serializable
        data object ChatsHub : NavPoint

        @Serializable
        data object MyFans : NavPoint

        /**
         * Because equality includes isUserRole, OnlineUsers(true) and OnlineUsers(false) count as
         * distinct configurations.
         */
        @Serializable
        data class OnlineUsers(val isUserRole: Boolean) : NavPoint

        @Serializable
        data object CoinShop : NavPoint
    }
}
