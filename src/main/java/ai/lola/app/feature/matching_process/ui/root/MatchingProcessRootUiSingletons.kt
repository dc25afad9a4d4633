/*
 * Renders the matching root's child stack. childStackContent adapts each created stack entry into
 * ChildCreated, which draws a full-size background Surface. ChildCreated then picks the screen
 * composable that matches the ChildInstance subtype and passes that child's component to it.
 */
package ai.lola.app.feature.matching_process.ui.root

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core.AppTheme
import app.core.CallProcessUI
import app.core.CoinShopScreen
import app.core.MatchingProcessConnectingUI
import app.core.MatchingProcessAcceptNextUI
import app.core.MatchingProcessSearchUI
import app.core.PermissionsUI
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.StackAnimationScope

@Composable
private fun ChildCreated(
    animationScope: StackAnimationScope,
    child: Child.Created<*, MatchingProcessRootComponent.ChildInstance>,
) {
    // The Surface fills the available space and paints the theme background behind every child,
    // including the children whose composables are called without a modifier.
    Surface(modifier = Modifier.fillMaxSize(), color = AppTheme.colors.optional.background) {
        // The when has one branch for each ChildInstance subclass, and because ChildInstance is
        // sealed, any new subclass needs its own branch here.
        when (val instance = child.instance) {
            is MatchingProcessRootComponent.ChildInstance.CallProcess -> {
                CallProcessUI(instance.component)
            }
            is MatchingProcessRootComponent.ChildInstance.AcceptNext -> {
                MatchingProcessAcceptNextUI(instance.component, Modifier.fillMaxSize())
            }
            is MatchingProcessRootComponent.ChildInstance.Search -> {
                MatchingProcessSearchUI(instance.component)
            }
            is MatchingProcessRootComponent.ChildInstance.Connecting -> {
                MatchingProcessConnectingUI(instance.component, Modifier.fillMaxSize())
            }
            is MatchingProcessRootComponent.ChildInstance.CoinShop -> {
                CoinShopScreen(instance.component, Modifier.fillMaxSize())
            }
            is MatchingProcessRootComponent.ChildInstance.Permissions -> {
                PermissionsUI(instance.component, Modifier.fillMaxSize())
            }
        }
    }
}

/**
 * The lambda receives StackAnimationScope as its receiver and forwards it explicitly as this, so
 * the value fits a slot typed as a scoped stack content function.
 */
val childStackContent: @Composable StackAnimationScope.(
    child: Child.Created<*, MatchingProcessRootComponent.ChildInstance>,
) -> Unit = { child -> ChildCreated(this, child) }
