package ai.lola.app.feature.private_call.ui.root

import app.core.BaseStatefulComponent
import app.core.CallProcessComponent
import app.core.ComponentBase
import app.core.SettingsComponentBase
import app.core.StateComponent3
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackHandlerOwner

/**
 * Implementations supply the stack. This class only fixes which child types it may hold.
 */
abstract class PrivateCallRootComponent(
    componentContext: ComponentContext,
) : ComponentBase(componentContext), BackHandlerOwner {
    abstract val childStack: Value<*>

    /**
     * Each subclass wraps one screen's component. ChildContent picks the screen by subclass.
     */
    sealed class ChildInstance {
        class CallChild(
            val component: CallProcessComponent,
        ) : ChildInstance()

        class SummaryChild(
            val component: BaseStatefulComponent,
        ) : ChildInstance()

        class RatingChild(
            val component: SettingsComponentBase,
        ) : ChildInstance()

        class FeedbackChild(
            val component: StateComponent3,
        ) : ChildInstance()
    }
}
