/*
 * Defines what a settings screen host must provide: a Decompose child stack whose children are
 * Config wrappers, each holding an already built component, and a back callback that the UI
 * connects to the predictive back gesture.
 */
package ai.lola.app.feature.settings.ui.root

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value

import app.core.ChatHubComponent
import app.core.ComponentBase
import app.core.DebugScreenComponent
import app.core.DeleteAccountComponent
import app.core.GiftSuggestionComponent
import app.core.NavigationComponent
import app.core.SettingsComponent

abstract class SettingsRootComponent(componentContext: ComponentContext) : ComponentBase(componentContext) {

    /**
     * The configuration type is a wildcard; only the child instance type, Config, is fixed, and
     * the renderer branches on that type.
     */
    abstract val childStack: Value<ChildStack<*, Config>>

    abstract fun onBackClicked()

    sealed class Config {
        class Navigation(val component: NavigationComponent) : Config()
        class GiftSuggestion(val component: GiftSuggestionComponent) : Config()
        class ChatHub(val component: ChatHubComponent) : Config()
        class DebugScreen(val component: DebugScreenComponent) : Config()
        class Settings(val component: SettingsComponent) : Config()
        class DeleteAccount(val component: DeleteAccountComponent): Config()
    }
}
