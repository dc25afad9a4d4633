package ai.lola.app.feature.uninstall_flow.ui

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.bringToFront
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.Serializable
import org.koin.core.component.get

import app.core.ComponentBase
import app.core.NavigationRequest
import app.core.NavigationManager
import app.core.Screen
import app.core.UninstallAnalytics
import app.core.UninstallFlowStateManager

/**
 * The uninstall-flow overlay: a main screen with ways to stay, then a feedback screen whose
 * submit opens the app's system settings, where the app can be uninstalled.
 */
class DefaultUninstallFlowRootComponent(
    componentContext: ComponentContext,
    private val stateManager: UninstallFlowStateManager,
    private val navigationManager: NavigationManager,
    private val openAppDetailsSettings: () -> Unit,
) : ComponentBase(componentContext) {

    private val analytics: UninstallAnalytics = get()
    private val navigation = StackNavigation<Config>()

    val childStack: Value<ChildStack<Config, Config>> = childStack(
        source = navigation,
        serializer = Config.serializer(),
        initialConfiguration = Config.Main,
        handleBackButton = true,
        childFactory = { config, _ -> config },
    )

    init {
        // Every time the overlay opens it starts again on the main screen.
        launch {
            stateManager.isVisible.collect { visible ->
                if (visible) {
                    navigation.replaceAll(Config.Main)
                    runCatching { analytics.trackPageViewUninstall1() }
                }
            }
        }
    }

    /** Only hiding is asked of the main screen: its close button. */
    fun setMainVisible(visible: Boolean) {
        if (!visible) {
            runCatching { analytics.trackUninstall1Back("toolbar") }
            stateManager.hide()
        }
    }

    /** Only hiding is asked of the feedback screen: its close button goes back to main. */
    fun setFeedbackVisible(visible: Boolean) {
        if (!visible) {
            runCatching { analytics.trackUninstall2Back("toolbar") }
            navigation.pop()
        }
    }

    fun openAccountSettings() {
        runCatching { analytics.trackUninstall1Start() }
        leaveTo(Screen.AppScreen.PersonalProfile)
    }

    fun openSubscriptions() {
        runCatching { analytics.trackUninstall1Check() }
        leaveTo(Screen.AppScreen.CoinShop)
    }

    /** The "don't uninstall" button: the user stays, the overlay closes. */
    fun openPrivacy() {
        runCatching { analytics.trackUninstall1DoNot() }
        stateManager.hide()
    }

    fun navigateToFeedback() {
        runCatching { analytics.trackUninstall1Proceed() }
        navigation.bringToFront(Config.Feedback)
        runCatching { analytics.trackPageViewUninstall2() }
    }

    fun navigateToMain() {
        runCatching { analytics.trackUninstall2Back("cancel") }
        navigation.pop()
    }

    fun submit(reasons: List<String>, reportedReason: String?) {
        runCatching { analytics.trackUninstall2Complete(reasons, reportedReason) }
        stateManager.hide()
        openAppDetailsSettings()
    }

    private fun leaveTo(screen: Screen) {
        stateManager.hide()
        navigationManager.sendRequest(NavigationRequest(route = listOf(screen to null)))
    }

    @Serializable
    sealed interface Config {
        @Serializable
        data object Main : Config

        @Serializable
        data object Feedback : Config
    }
}
