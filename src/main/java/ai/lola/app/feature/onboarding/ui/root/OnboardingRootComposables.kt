/*
 * Renders the active onboarding child by mapping its ChildState to the matching screen.
 * childLambda is the entry point handed to a Decompose stack animation. It wraps each created
 * child in a full-size surface with the theme background, then dispatches on the child's state.
 * Each wrapped component is passed to its screen with a plain Modifier.
 */
package ai.lola.app.feature.onboarding.ui.root

import ai.lola.app.feature.media_picker.ui.root.MediaPickerRootUI
import app.core.AppTheme
import app.core.OnboardingAgeUI
import app.core.OnboardingAvatarUI
import app.core.OnboardingGenderUI
import app.core.OnboardingIdfaUI
import app.core.OnboardingInterestsUI
import app.core.OnboardingNameUI
import app.core.SpecialOfferUI
import app.core.OnboardingGenderPreferenceUI
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.StackAnimationScope

object OnboardingRootComposables {
    /**
     * Stored as a value so callers can pass it straight in as the stack's content lambda; it only
     * forwards to renderChildStack.
     */
    val childLambda: @Composable (StackAnimationScope,Child.Created<Any,OnboardingRootComponent.ChildState>) -> Unit =
        { scope, created -> renderChildStack(scope,created)  }

    @Composable
    @Suppress("UnusedParameter")
    private fun renderChildStack(scope: StackAnimationScope,created: Child.Created<Any,OnboardingRootComponent.ChildState>) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = AppTheme.colors.optional.background,
        ) {
            renderChildContent(created)
        }
    }

    @Composable
    private fun renderChildContent(created: Child.Created<Any,OnboardingRootComponent.ChildState>) =
        when (val instance: OnboardingRootComponent.ChildState = created.instance) {
            is OnboardingRootComponent.ChildState.LoadingChild -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        color = AppTheme.colors.brand.primary
                    )
                }
            }
            is OnboardingRootComponent.ChildState.ComponentChildE -> {
                // E wraps a BaseStoryComponent and is drawn by OnboardingIdfaUI.
                OnboardingIdfaUI(
                    component = instance.component,
                    modifier = Modifier,
                )
            }
            is OnboardingRootComponent.ChildState.ComponentChildI -> {
                OnboardingNameUI(
                    component = instance.component,
                    modifier = Modifier,
                )
            }
            is OnboardingRootComponent.ChildState.ComponentChildA -> {
                OnboardingAgeUI(
                    component = instance.component,
                    modifier = Modifier,
                )
            }
            is OnboardingRootComponent.ChildState.ComponentChildC -> {
                // The letter suffixes don't follow screen order: C, which holds a
                // PreviewComponent, is drawn by OnboardingGenderUI, and D by
                // OnboardingGenderPreferenceUI, so match branches by type when editing.
                OnboardingGenderUI(
                    component = instance.component,
                    modifier = Modifier,
                )
            }
            is OnboardingRootComponent.ChildState.ComponentChildD -> {
                OnboardingGenderPreferenceUI(
                    component = instance.component,
                    modifier = Modifier,
                )
            }
            is OnboardingRootComponent.ChildState.ComponentChildF -> {
                OnboardingInterestsUI(
                    component = instance.component,
                    modifier = Modifier,
                )
            }
            is OnboardingRootComponent.ChildState.ComponentChildB -> {
                // B wraps a CaptureComponent and is drawn by OnboardingAvatarUI.
                OnboardingAvatarUI(
                    component = instance.component,
                    modifier = Modifier,
                )
            }
            is OnboardingRootComponent.ChildState.ComponentChildH -> {
                // H embeds the MediaPickerRootComponent and is drawn by MediaPickerRootUI.
                MediaPickerRootUI(
                    component = instance.component,
                    modifier = Modifier,
                )
            }
            is OnboardingRootComponent.ChildState.ComponentChildJ -> {
                SpecialOfferUI(
                    component = instance.component,
                    modifier = Modifier,
                )
            }
        }
}
