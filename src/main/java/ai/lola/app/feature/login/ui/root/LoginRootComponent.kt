/*
 * Declares the root of the login flow as an abstract Decompose component. Subclasses supply a
 * stack of children, each wrapping one screen component, and handle back presses. The nested
 * sealed class fixes the four kinds of child the stack can hold.
 */
package ai.lola.app.feature.login.ui.root

import app.core.ComponentBase
import app.core.BottomSheetNavigator
import app.core.DebugViewModel
import app.core.LoginComponent
import app.core.NavigationComponent
import app.core.StateComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackHandlerOwner

abstract class LoginRootComponent(
    componentContext: ComponentContext
): ComponentBase(componentContext), BackHandlerOwner, BottomSheetNavigator{
    abstract val childStack: Value<ChildStack<*,LoginRootChild>>

    abstract fun onBackClicked()

    /**
     * Sealed, so any exhaustive when over it must cover all four cases.
     */
    sealed class LoginRootChild(){
        class LoginRootChildFirst(val component: DebugViewModel): LoginRootChild()
        class LoginRootChildSecond(val component: StateComponent): LoginRootChild()
        class LoginRootChildThird(val component: NavigationComponent): LoginRootChild()
        class LoginRootChildFourth(val component: LoginComponent): LoginRootChild()
    }
}
