/*
 * Declares the abstract root of the component tree, a base component that also serves as component
 * provider and bottom-sheet navigator and exposes a stack of typed children. Subclasses supply the
 * stack plus reset and back handling, and the UI reads each stack entry's instance as one
 * ChildInstance case to pick its screen.
 */
package ai.lola.app.root.ui

import ai.lola.app.feature.locker.ui.root.LockerRootComponent
import ai.lola.app.feature.login.ui.root.LoginRootComponent
import ai.lola.app.feature.main.ui.MainComponentBase
import ai.lola.app.feature.onboarding.ui.root.OnboardingRootComponent
import app.core.ComponentBase
import app.core.BottomSheetNavigator
import app.core.ComponentProvider
import app.core.FallbackComponent
import app.core.StartComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value

abstract class RootComponent(componentContext: ComponentContext) : ComponentBase(componentContext), ComponentProvider, BottomSheetNavigator {

    abstract fun reset()
    abstract fun onBackClicked()
    abstract val childStack: Value<ChildStack<*, ChildInstance>>

    /**
     * Each case wraps one child component; the exhaustive when in RootUiLambdas must gain a branch
     * for any new case.
     */
    sealed class ChildInstance {
        class StartChild(val component: StartComponent) : ChildInstance()

        class LoginChild(val component: LoginRootComponent) : ChildInstance()

        class MainChild(val component: MainComponentBase) : ChildInstance()

        class OnboardingChild(val component: OnboardingRootComponent) : ChildInstance()

        class LockerChild(val component: LockerRootComponent) : ChildInstance()

        class FallbackChild(val component: FallbackComponent) : ChildInstance()

        // Holds a FallbackComponent, the same type FallbackChild holds, and both render through
        // CameraUI.
        class CameraChild(val component: FallbackComponent) : ChildInstance()
    }
}
