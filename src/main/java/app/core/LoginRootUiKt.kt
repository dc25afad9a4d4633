/*
 * Renders the login flow's child stack with the default back-stack animation, whose back gestures
 * go to the component's back handler and onBackClicked. Each child's content comes from
 * LoginRootComposables.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ai.lola.app.feature.login.ui.root.LoginRootComponent
import ai.lola.app.feature.login.ui.root.LoginRootComposables
import com.arkivanov.decompose.extensions.compose.experimental.stack.ChildStack

@Composable
public fun LoginRootUI(component: LoginRootComponent, modifier: Modifier = Modifier) {
    // Определяем анимацию и обработку жестов
    val childStackAnimationFactory = defaultBackStackAnimation<Any, LoginRootComponent.LoginRootChild>(
        backHandler = component.backHandler,
        onBack = component::onBackClicked,
    )

    // Рендерим стек дочерних компонентов
    ChildStack(
        stack = component.childStack,
        modifier = modifier,
        animation = childStackAnimationFactory,
        content = LoginRootComposables.getComposablesLambda(),
    )
    // Composed after the stack, for the same root component.
    bottomSheetSlot(component)
}
