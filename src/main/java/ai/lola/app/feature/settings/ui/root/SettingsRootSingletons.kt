/*
 * Holds the composable lambdas that SettingsRootUI passes to its Scaffold and ChildStack. Because
 * they are vals of an object, each lambda is created once, and the same instance is passed on
 * every recomposition.
 */
package ai.lola.app.feature.settings.ui.root

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.arkivanov.decompose.Child
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.StackAnimationScope

import ai.lola.app.feature.settings.ui.root.SettingsRootComponent.Config

import app.core.AnotherAccountLoginUI
import app.core.BlockedListUI
import app.core.ConnectionModeUI
import app.core.DebugContent
import app.core.ManageAccountUI
import app.core.SettingsMainUi

internal object SettingsRootSingletons {
    /**
     * This lambda is empty, so the Scaffold's bottom bar slot draws nothing.
     */
    val contentLambda: @Composable () -> Unit = { }

    /**
     * Called for each created child of the stack. It ignores the animation scope and picks a
     * full-size screen by Config subtype. Config is sealed, so this when is exhaustive: adding a
     * subclass breaks compilation until a branch is added here.
     */
    val childLambda: @Composable (StackAnimationScope, children: Child.Created<*, Config>) -> Unit = { _, c ->
        when (val child = c.instance) {
            is Config.Settings -> SettingsMainUi(child.component, modifier = Modifier.fillMaxSize())
            is Config.ChatHub -> ConnectionModeUI(child.component, modifier = Modifier.fillMaxSize())
            is Config.DeleteAccount -> ManageAccountUI(child.component, modifier = Modifier.fillMaxSize())
            is Config.GiftSuggestion -> BlockedListUI(child.component, modifier = Modifier.fillMaxSize())
            is Config.DebugScreen -> DebugContent(child.component, modifier = Modifier.fillMaxSize())
            is Config.Navigation -> AnotherAccountLoginUI(child.component, modifier = Modifier.fillMaxSize())
        }
    }
}
