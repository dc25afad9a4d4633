/*
 * Renders the settings root, with a Scaffold around Children, which shows the component's child
 * stack with slide transitions. During a back gesture, the top screen slides out and the one below
 * slides in as progress grows. When the gesture completes, onBackClicked is called.
 */
package ai.lola.app.feature.settings.ui.root

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.arkivanov.decompose.ExperimentalDecomposeApi
import com.arkivanov.decompose.extensions.compose.experimental.stack.ChildStack
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.PredictiveBackParams
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.stackAnimation
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.predictiveBackAnimatable

import app.core.defaultStackAnimator
import app.core.enterSlide
import app.core.exitSlide

/**
 * The experimental ChildStack and stackAnimation APIs require this opt-in.
 */
@OptIn(ExperimentalDecomposeApi::class)
@Composable
fun Children(
    component: SettingsRootComponent,
    modifier: Modifier = Modifier
) {
    // PredictiveBackParams listens on the component's backHandler. Gesture progress drives
    // exitSlide for the leaving child and enterSlide for the revealed one. The selector ignores
    // all its arguments, so every push and pop uses defaultStackAnimator.
    ChildStack(
        component.childStack,
        modifier = modifier,
        animation = stackAnimation(
            predictiveBackParams = {
                PredictiveBackParams(
                    backHandler = component.backHandler,
                    onBack = component::onBackClicked,
                    animatable = { event ->
                        predictiveBackAnimatable(
                            event,
                            { progress, _ -> Modifier.exitSlide(progress) },
                            { progress, _ -> Modifier.enterSlide(progress) },
                        )
                    }
                )
            },
            selector = { _, _, _, _ -> defaultStackAnimator() },
        ),
        content = SettingsRootSingletons.childLambda
    )
}

@Composable
fun SettingsRootUI(
    component: SettingsRootComponent,
    modifier: Modifier = Modifier
) {
    // The stack fills the Scaffold body, and the bottom bar slot receives the empty lambda.
    Scaffold(
        modifier = modifier,
        bottomBar = SettingsRootSingletons.contentLambda
    ) { contentPadding ->
        Children(
            component,
            modifier = Modifier
        )
    }
}
