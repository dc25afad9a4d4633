/*
 * Defines the root of the private-call flow: an observable stack of child screens, each variant
 * wrapping one component, plus a callback that ends the whole flow with a PrivateCallEndAction and
 * a coin-shop navigation hook.
 */
package ai.lola.app.feature.private_call.ui.root

import app.core.BaseStatefulComponent
import app.core.CallProcessComponent
import app.core.CoinShopNavigation
import app.core.ComponentBase
import app.core.IncomingCallComponent
import app.core.PermissionsScreenComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackHandlerOwner

abstract class PrivateCallRootComponent(
    componentContext: ComponentContext,
) : ComponentBase(componentContext), BackHandlerOwner {
    /**
     * PrivateCallRootComposables renders each created entry of this stack by matching its
     * ChildInstance variant.
     */
    abstract val childStack: Value<ChildStack<*, ChildInstance>>

    /** Ends the whole private-call flow with how it ended. */
    abstract val back: (PrivateCallEndAction) -> Unit

    abstract val navigateToCoinShop: CoinShopNavigation

    /**
     * Sealed so the renderer's when stays exhaustive; adding a variant means adding a branch
     * there, or it no longer compiles.
     */
    sealed class ChildInstance {
        class CallChild(
            val component: CallProcessComponent,
        ) : ChildInstance()

        class SummaryChild(
            val component: BaseStatefulComponent,
        ) : ChildInstance()

        class RatingChild(
            val component: IncomingCallComponent,
        ) : ChildInstance()

        class FeedbackChild(
            val component: PermissionsScreenComponent,
        ) : ChildInstance()
    }
}
