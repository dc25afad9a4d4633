/*
 * Builds the settings flow as a Decompose child stack of serializable NavPoint entries, so the
 * stack can be saved and restored with the component context. createChild turns each entry into a
 * Config that wraps one screen component. It wires that screen's callbacks either to pushNew on
 * the shared navigation, which stays inside the flow, or to the constructor callbacks, which leave
 * it. Screens pushed above Settings go back through onBackClicked, while Settings itself gets
 * navigateBack directly.
 */
package ai.lola.app.feature.settings.ui.root

import ai.lola.app.feature.private_call.navigation.PrivateCallOutgoingNavigator
import ai.lola.app.feature.settings.ui.root.SettingsRootComponent.Config
import app.core.ChatHubComponent
import app.core.ChatRoomNavigator
import app.core.DebugScreenComponent
import app.core.DeleteAccountComponent
import app.core.GiftSuggestionComponent
import app.core.NavigateToUserProfile
import app.core.NavigationComponent
import app.core.SettingsComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.Serializable

/**
 * The settings flow: the settings list, connection mode, manage account, the blocked list, login
 * to another account and the debug menu. The debug menu is reached only through the settings
 * screen's password check or its debug row.
 */
class DefaultSettingsRootComponent(
    componentContext: ComponentContext,
    private val navigateBack: () -> Unit,
    private val navigateToLogin: () -> Unit,
    private val navigateHome: () -> Unit,
    private val navigateToOnboarding: () -> Unit,
    private val navigateToLocker: () -> Unit,
    private val navigateToUserProfile: NavigateToUserProfile,
    private val navigateToChatRoom: ChatRoomNavigator,
    private val navigateToOutgoingCall: PrivateCallOutgoingNavigator,
) : SettingsRootComponent(componentContext) {

    /**
     * The one navigation source: every pushNew and pop in this class goes through it, and
     * childStack below observes it.
     */
    private val navigation = StackNavigation<NavPoint>()

    /**
     * The stack starts as [Settings]. With handleBackButton = true, a system back press pops the
     * top entry while there is one beneath it.
     */
    override val childStack: Value<ChildStack<NavPoint, Config>> = childStack(
        source = navigation,
        serializer = NavPoint.serializer(),
        initialStack = { listOf(NavPoint.Settings) },
        handleBackButton = true,
        childFactory = ::createChild,
    )

    /**
     * childStack calls this for each entry that enters the stack, passing that child's own
     * context. The when is exhaustive over the sealed NavPoint, so a new NavPoint will not compile
     * until it has a branch here.
     */
    private fun createChild(navPoint: NavPoint, context: ComponentContext): Config =
        when (navPoint) {
            // The first screen receives navigateBack itself rather than onBackClicked. pushNew
            // skips the push when that entry is already on top, so a double tap on a row does not
            // stack the same screen twice.
            NavPoint.Settings -> Config.Settings(
                SettingsComponent(
                    componentContext = context,
                    navigateBack = navigateBack,
                    navigateToConnectionMode = { navigation.pushNew(NavPoint.ConnectionMode) },
                    navigateToManageAccount = { navigation.pushNew(NavPoint.ManageAccount) },
                    // The notification, live-notification and media rows open the in-progress
                    // sheet instead; the settings flow has no screen for them.
                    navigateToNotifications = {},
                    navigateToLiveNotifications = {},
                    navigateToBlockedList = { navigation.pushNew(NavPoint.BlockedList) },
                    navigateToMediaGallery = {},
                    navigateToDebug = { navigation.pushNew(NavPoint.Debug) },
                )
            )

            // The connection-mode entry shows ChatHubComponent; its back pops to Settings through
            // onBackClicked.
            NavPoint.ConnectionMode -> Config.ChatHub(
                ChatHubComponent(componentContext = context, navigateBack = ::onBackClicked)
            )

            // Logging out leaves the flow through the caller's navigateToLogin, while the
            // other-account row pushes a further entry onto this stack.
            NavPoint.ManageAccount -> Config.DeleteAccount(
                DeleteAccountComponent(
                    componentContext = context,
                    navigateBack = ::onBackClicked,
                    navigateToLogin = navigateToLogin,
                    navigateToAnotherAccountLogin = { navigation.pushNew(NavPoint.AnotherAccountLogin) },
                )
            )

            // The blocked-list entry shows GiftSuggestionComponent and passes profile navigation
            // straight through to the caller.
            NavPoint.BlockedList -> Config.GiftSuggestion(
                GiftSuggestionComponent(
                    componentContext = context,
                    navigateBack = ::onBackClicked,
                    navigateToUserProfile = navigateToUserProfile,
                )
            )

            // Apart from back, all of this screen's exits are the caller's callbacks, so finishing
            // another-account login leaves the settings flow entirely.
            NavPoint.AnotherAccountLogin -> Config.Navigation(
                NavigationComponent(
                    componentContext = context,
                    navigateBack = ::onBackClicked,
                    navigateHome = navigateHome,
                    navigateToOnboarding = navigateToOnboarding,
                    navigateToLocker = navigateToLocker,
                )
            )

            // The debug screen names its back callback onBack; it also passes chat room and
            // outgoing call navigation through unchanged.
            NavPoint.Debug -> Config.DebugScreen(
                DebugScreenComponent(
                    componentContext = context,
                    onBack = ::onBackClicked,
                    navigateToChatRoom = navigateToChatRoom,
                    navigateToOutgoingCall = navigateToOutgoingCall,
                )
            )
        }

    /** Leaves the settings flow from its first screen, otherwise goes back one screen. */
    override fun onBackClicked() {
        // Example: with [Settings], backStack is empty and navigateBack leaves the flow; with
        // [Settings, ManageAccount], pop returns to Settings.
        if (childStack.value.backStack.isEmpty()) navigateBack() else navigation.pop()
    }

    @Serializable
    sealed interface NavPoint {
        @Serializable
        data object Settings : NavPoint

        @Serializable
        data object ConnectionMode : NavPoint

        @Serializable
        data object ManageAccount : NavPoint

        @Serializable
        data object BlockedList : NavPoint

        @Serializable
        data object AnotherAccountLogin : NavPoint

        @Serializable
        data object Debug : NavPoint
    }
}
