/*
 * Renders the root screen as a Decompose child stack with overlays layered above it. RootUI
 * stacks, bottom to top, the navigation stack, the in-app notification slot, the root bottom
 * sheet, the uninstall-flow overlay and, when FeatureFlags.enabled is set, the debug menu.
 * Children sends camera children to CameraUI and all other children to RootUiLambdas.lambda.
 * Transitions go through stackAnimator to selectStackAnimator, which fades only when the start
 * screen is involved. The uninstall overlay builds its component from Koin-injected managers and
 * shows it while the state manager reports it visible.
 */
package ai.lola.app.root.ui

import ai.lola.app.feature.uninstall_flow.ui.DefaultUninstallFlowRootComponent
import ai.lola.app.feature.uninstall_flow.ui.UninstallFlowRootUI
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.core.AppSettingsNavigator
import app.core.CameraScreen
import app.core.FallbackComponent
import app.core.FeatureFlags
import app.core.FloatingDebugMenuOverlay
import app.core.InAppNotificationSlot
import app.core.NavigationManager
import app.core.PreviewContainer
import app.core.UninstallFlowStateManager
import app.core.bottomSheetSlot
import app.core.customBackStackAnimation
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.extensions.compose.experimental.stack.ChildStack
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.StackAnimator
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.stack.animation.Direction
import org.koin.compose.koinInject

@Composable
fun CameraUI(component: FallbackComponent) {

    // collectAsState recomposes CameraUI on every emission of the component's state flow, and
    // dispatch is passed as a bound reference so screen events go back to the same component.
    val state by component.state.collectAsState()

    CameraScreen(state, component::dispatch)
}

@Composable
fun Children(c: RootComponent, modifier: Modifier = Modifier) {
    // The animation receives the back handler, the back callback, a lambda that always returns
    // false, and stackAnimator as the per-transition selector.
    ChildStack(
        stack = c.childStack,
        modifier = modifier,
        animation = customBackStackAnimation(c.backHandler, c::onBackClicked, { false }, ::stackAnimator),
    ) { child ->
        when (val instance = child.instance) {
            is RootComponent.ChildInstance.CameraChild -> CameraUI(instance.component)
            else -> RootUiLambdas.lambda(this, child)
        }
    }
}

/**
 * Delegates unchanged to selectStackAnimator and matches the selector shape that
 * customBackStackAnimation expects.
 */
fun stackAnimator(
    child: Child.Created<Any, *>,
    otherChild: Child.Created<Any, *>,
    direction: Direction,
    isPredictive: Boolean
) : StackAnimator? {
    return selectStackAnimator(child, otherChild, direction, isPredictive)
}

@Composable
fun RootUI(component: RootComponent, modifier: Modifier = Modifier) {
    // Later children of the Box draw over earlier ones, so reordering these calls changes which
    // layer covers which.
    PreviewContainer {
        // Root Level Container (keeps bottom sheet above all screens)
        Box {
            // Navigation Stack
            Children(component)

            // In-App Notification Slot (overlay)
            InAppNotificationSlot(component)

            // Root Level Bottom Sheet Slot (above all screens)
            bottomSheetSlot(component)

            // Uninstall Flow Overlay (full-screen sheet)
            UninstallFlowOverlay(component)

            // Floating Debug Menu (stays on top of everything)
            if (FeatureFlags.enabled) {
                FloatingDebugMenuOverlay()
            }
        }
    }
}

@Composable
fun UninstallFlowOverlay(c: RootComponent) {
    val stateManager = koinInject<UninstallFlowStateManager>()
    val navigationManager = koinInject<NavigationManager>()
    val configManager = koinInject<AppSettingsNavigator>()
    val isVisible by stateManager.isVisible.collectAsState()

    // Keyed on c, so the "uninstall_flow" child context is created once per root component rather
    // than on every recomposition.
    val uninstallFlowComponent = remember(c) { c.childContext(key = "uninstall_flow") }
    // Rebuilt only when one of the four keys changes, and openAppDetailsSettings is bound to the
    // configManager captured at that point.
    val defaultUninstallFlowRootComponent = remember(uninstallFlowComponent, stateManager, navigationManager, configManager) {
        DefaultUninstallFlowRootComponent(
            uninstallFlowComponent,
            stateManager,
            navigationManager,
            configManager::openAppDetailsSettings
        )
    }

    // The component above exists even while hidden, because AnimatedVisibility only adds or
    // removes this UI and animates it when isVisible flips.
    AnimatedVisibility(
        visible = isVisible,
    ) {
        UninstallFlowRootUI(
            component = defaultUninstallFlowRootComponent,
            modifier = Modifier.fillMaxSize()
        )
    }
}

    /**
     * Pushing from StartChild to any screen, or popping back to it, matches one of the two checks
     * and fades. Moving between two other screens returns null. Direction and isPredictive are
     * never read.
     */
    fun selectStackAnimator(
        child: Child.Created<Any, *>,
        otherChild: Child.Created<Any, *>,
        direction: Direction,
        isPredictive: Boolean
    ) : StackAnimator? {
        if (child.instance is RootComponent.ChildInstance.StartChild) return fade()
        if (otherChild.instance is RootComponent.ChildInstance.StartChild) return fade()
        return null
    }
