/*
 * Shows the onboarding root component's child stack in Compose, drawing children through a shared
 * content lambda and animating transitions.
 */
package app.core

import ai.lola.app.feature.onboarding.ui.root.OnboardingRootComponent
import ai.lola.app.feature.onboarding.ui.root.OnboardingRootComposables
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.experimental.stack.ChildStack

@Composable
fun OnboardingRootUI(
    component: OnboardingRootComponent,
    modifier: Modifier = Modifier
) {
    ChildStack(
        modifier = modifier,
        stack = component.childValue,
        animation = defaultBackStackAnimation(
            backHandler = component.backHandler,
            onBack = component::onBack
        ),
        content = OnboardingRootComposables.childLambda
    )
}
