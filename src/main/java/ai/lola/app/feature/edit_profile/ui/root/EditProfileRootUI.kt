/*
 * Renders the edit-profile root component's child stack inside a Scaffold, drawing one full-size
 * screen per stack entry. Each Config subclass maps to its own screen composable, so a new
 * subclass leaves the when non-exhaustive until a branch is added here. Ordinary transitions come
 * from defaultStackAnimator. Predictive back gestures slide the screens by gesture progress, and
 * onBackClicked runs when the gesture completes.
 */
package ai.lola.app.feature.edit_profile.ui.root

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core.EditProfileInterestsUI
import app.core.EditProfileLocationUI
import app.core.EditProfileMainUI
import app.core.defaultStackAnimator
import app.core.EditProfileBioUI
import app.core.enterSlide
import app.core.exitSlide
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.ExperimentalDecomposeApi
import com.arkivanov.decompose.extensions.compose.experimental.stack.ChildStack
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.PredictiveBackParams
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.stackAnimation
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.StackAnimator
import com.arkivanov.decompose.extensions.compose.stack.animation.Direction
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.predictiveBackAnimatable

@Composable
internal fun EditProfileRootUI(component: EditProfileRootComponent, modifier: Modifier = Modifier) {
    // The bottom bar is empty and the padding values are discarded, so children get no Scaffold
    // insets; the caller's modifier applies only to the Scaffold.
    Scaffold(modifier, bottomBar = {}) { _ ->
        Children(component = component, modifier = Modifier)
    }
}

/**
 * Opt-in is required because the experimental ChildStack and stackAnimation APIs are marked
 * ExperimentalDecomposeApi.
 */
@OptIn(ExperimentalDecomposeApi::class)
@Composable
private fun Children(component: EditProfileRootComponent, modifier: Modifier = Modifier) {
    // For each back event, the animatable moves one screen with enterSlide and the other with
    // exitSlide by the event's progress; the second lambda argument is ignored.
    ChildStack(
        stack = component.childStack,
        modifier = modifier,
        animation = stackAnimation(
            selector = ::stackAnimator,
            predictiveBackParams = {
                PredictiveBackParams(
                    backHandler = component.backHandler,
                    onBack = component::onBackClicked,
                    animatable = { event ->
                        predictiveBackAnimatable(
                            event,
                            { progress, _ -> Modifier.enterSlide(progress) },
                            { progress, _ ->
                                Modifier.exitSlide(progress)
                            }
                        )
                    },
                )
            }
        ),
        content = { child ->
            when (val instance = child.instance) {
                is EditProfileRootComponent.Config.FirstChild -> {
                    // Every branch passes fillMaxSize, so each screen takes the whole content
                    // area.
                    EditProfileMainUI(instance.component, Modifier.fillMaxSize())
                }

                is EditProfileRootComponent.Config.SecondChild -> {
                    EditProfileBioUI(instance.component, Modifier.fillMaxSize())
                }

                is EditProfileRootComponent.Config.ThirdChild -> {
                    EditProfileLocationUI(instance.component, Modifier.fillMaxSize())
                }

                is EditProfileRootComponent.Config.FourthChild -> {
                    // FourthChild's component is a BackNavigationComponent, which
                    // EditProfileInterestsUI accepts.
                    EditProfileInterestsUI(instance.component, Modifier.fillMaxSize())
                }
            }
        }
    )
}

/**
 * Ignores both children, the direction and the Boolean, so every transition pair gets the same
 * default animator.
 */
@OptIn(ExperimentalDecomposeApi::class)
private fun stackAnimator(child: Child.Created<*, *>, other: Child.Created<*, *>, dir: Direction, z: Boolean): StackAnimator =
    defaultStackAnimator()
