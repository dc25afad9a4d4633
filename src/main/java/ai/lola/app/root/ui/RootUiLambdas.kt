/*
 * Renders the root stack's children: a composable lambda shaped for Decompose's experimental stack
 * animation draws each created child on a full-size themed surface and dispatches on its
 * ChildInstance case to the matching screen composable.
 */
package ai.lola.app.root.ui

import ai.lola.app.feature.main.ui.MainUI
import ai.lola.app.root.ui.RootComponent.ChildInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core.AppTheme
import app.core.LockerRootUI
import app.core.LoginRootUI
import app.core.OnboardingRootUI
import app.core.SplashUI
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.StackAnimationScope

internal object RootUiLambdas {

    /**
     * Ignores the animation scope and passes only the child, so the content is the same whatever
     * animation the stack applies.
     */
    val lambda = @Composable { _: StackAnimationScope, child: Child.Created<*, *> -> Content(child) }

    @Composable
    private fun Content(child: Child.Created<*, *>) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = AppTheme.colors.optional.background
        ) {
            ChildInstanceContent(child)
        }
    }

    @Composable
    private fun ChildInstanceContent(child: Child.Created<*, *>) {
        // The cast throws ClassCastException if the stack holds anything other than a
        // ChildInstance; FallbackChild and CameraChild both go to CameraUI.
        when (val instance = child.instance as ChildInstance) {
            is ChildInstance.StartChild -> SplashUI(instance.component)

            is ChildInstance.LoginChild -> LoginRootUI(instance.component)
            is ChildInstance.MainChild -> MainUI(instance.component)
            is ChildInstance.OnboardingChild -> OnboardingRootUI(instance.component)
            is ChildInstance.LockerChild -> LockerRootUI(instance.component)
            is ChildInstance.FallbackChild -> CameraUI(instance.component)
            is ChildInstance.CameraChild -> CameraUI(instance.component)
        }
    }
}
