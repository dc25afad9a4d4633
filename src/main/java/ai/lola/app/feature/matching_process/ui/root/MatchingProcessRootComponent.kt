/*
 * Declares the contract for the matching flow's root component. Callers push
 * MatchingProcessRootEvent values through dispatch, observe MatchingProcessRootUiState through
 * state, and render childStack, whose active entry is one ChildInstance wrapping the child
 * component for that screen. Action lists the kinds of outcome the root can produce: a plain
 * default, a ban dialog with optional ban info, online users, or a timeout carrying a string.
 * Subclasses supply the concrete behaviour, including when children are pushed.
 */
package ai.lola.app.feature.matching_process.ui.root

import app.core.AcceptNextComponent
import app.core.BaseFilterComponent
import app.core.CallProcessComponent
import app.core.MatchingProcessConnectingUiState
import app.core.CoinShopComponent
import app.core.ComponentBase
import app.core.MatchingBanInfo
import app.core.MatchingComponent
import app.core.ProceedBackComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackHandlerOwner
import kotlinx.coroutines.flow.StateFlow

abstract class MatchingProcessRootComponent(componentContext: ComponentContext) :
    ComponentBase(componentContext), BackHandlerOwner {
    abstract fun dispatch(event: MatchingProcessRootEvent)
    abstract val state: StateFlow<MatchingProcessRootUiState>

    /**
     * The configuration type is left as a star, so consumers can only read the ChildInstance side
     * of each stack entry.
     */
    abstract val childStack: Value<ChildStack<*, ChildInstance>>

    sealed interface Action {
        data object Default : Action

        data class ShowBanDialog(
            val banInfo: MatchingBanInfo?,
        ) : Action

        data object ShowOnlineUsers : Action
        data class Timeout(
            val value: String,
        ) : Action
    }

    sealed class ChildInstance {
        class AcceptNext(val component: AcceptNextComponent) : ChildInstance()
        class CallProcess(val component: CallProcessComponent) : ChildInstance()
        class Connecting(val component: BaseFilterComponent<MatchingProcessConnectingUiState>) : ChildInstance()
        class Permissions(val component: ProceedBackComponent) : ChildInstance()
        class Search(val component: MatchingComponent) : ChildInstance()
        class CoinShop(val component: CoinShopComponent) : ChildInstance()
    }
}
