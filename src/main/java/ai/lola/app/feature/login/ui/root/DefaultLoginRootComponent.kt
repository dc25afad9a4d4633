/*
 * Runs the pre-login screens as a Decompose child stack that starts at Start. The start screen's
 * callbacks push EmailLogin, AnotherAccountLogin or Debug. createChild turns each NavPoint into a
 * LoginRootChild that wraps its screen component. Leaving for main, locker or onboarding calls the
 * constructor lambdas directly and does not touch the stack. The another-account and debug screens
 * come back through onBackClicked, which pops the top entry, and the stack is saved and restored
 * through NavPoint's serializer.
 */
package ai.lola.app.feature.login.ui.root

import ai.lola.app.feature.login.ui.root.LoginRootComponent.LoginRootChild
import ai.lola.app.feature.private_call.navigation.PrivateCallOutgoingNavigator
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import app.core.AuthFlowComponent
import app.core.BottomSheetComponentImpl
import app.core.ChatRoomNavigator
import app.core.BottomSheetNavigator
import app.core.DebugScreenComponent
import app.core.MainNavigationComponent
import app.core.NavigationComponent
import co.touchlab.kermit.Logger
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.Serializable

/**
 * The login flow: the start screen, email login, login to another account and the debug menu.
 * A successful login leaves the flow through openMain, openLocker or openOnboarding.
 */
internal class DefaultLoginRootComponent(
    componentContext: ComponentContext,
    private val openMain: () -> Unit,
    private val openLocker: () -> Unit,
    private val openOnboarding: () -> Unit,
) : LoginRootComponent(componentContext), BottomSheetNavigator by BottomSheetComponentImpl(componentContext) {

    /**
     * Every change to the login stack goes through this one navigation, whether it is a push from
     * the start screen or a pop from onBackClicked.
     */
    private val navigation = StackNavigation<NavPoint>()

    /**
     * initialStack is used only when no saved stack is restored. handleBackButton lets the system
     * back gesture pop the top entry while more than one entry is on the stack.
     */
    override val childStack: Value<ChildStack<NavPoint, LoginRootChild>> = childStack(
        source = navigation,
        serializer = NavPoint.serializer(),
        initialStack = { listOf(NavPoint.Start) },
        handleBackButton = true,
        childFactory = ::createChild,
    )

    /**
     * Decompose calls this once for each configuration that enters the stack. The context it
     * passes lives only as long as that entry stays on the stack.
     */
    private fun createChild(navPoint: NavPoint, context: ComponentContext): LoginRootChild =
        when (navPoint) {
            // pushNew does nothing if an equal configuration is already on top, so a double tap on
            // the email or debug entry leaves just one copy above Start.
            NavPoint.Start -> LoginRootChild.LoginRootChildFourth(
                AuthFlowComponent(
                    componentContext = context,
                    navigateToMain = openMain,
                    navigateToLocker = openLocker,
                    navigateToOnboarding = openOnboarding,
                    navigateToEmailLogin = { navigation.pushNew(NavPoint.EmailLogin) },
                    navigateToDebug = { navigation.pushNew(NavPoint.Debug) },
                    navigateToExistingAccountLogin = { navigation.pushNew(NavPoint.AnotherAccountLogin) },
                )
            )

            // No back callback is handed to this screen, so it leaves only through the three exit
            // lambdas or the system back that the stack handles.
            NavPoint.EmailLogin -> LoginRootChild.LoginRootChildSecond(
                MainNavigationComponent(
                    componentContext = context,
                    navigateToMain = openMain,
                    navigateToLocker = openLocker,
                    navigateToOnboarding = openOnboarding,
                )
            )

            // navigateBack pops this entry and returns to Start. navigateHome is wired to
            // openMain.
            NavPoint.AnotherAccountLogin -> LoginRootChild.LoginRootChildThird(
                NavigationComponent(
                    componentContext = context,
                    navigateBack = ::onBackClicked,
                    navigateHome = openMain,
                    navigateToOnboarding = openOnboarding,
                    navigateToLocker = openLocker,
                )
            )

            // Before login there is no chat or call to open, so the debug menu's chat and call
            // requests are only logged here.
            NavPoint.Debug -> LoginRootChild.LoginRootChildFirst(
                DebugScreenComponent(
                    componentContext = context,
                    onBack = ::onBackClicked,
                    navigateToChatRoom = ChatRoomNavigator { args ->
                        Logger.w { "LoginRootComponent| No chat room before login: ${args.userId}" }
                    },
                    navigateToOutgoingCall = object : PrivateCallOutgoingNavigator {
                        // Both the args and keepTopScreen are ignored here; the request is only
                        // logged.
                        override fun navigate(args: PrivateCallRootArgs.Outgoing, keepTopScreen: Boolean) {
                            Logger.w { "LoginRootComponent| No call before login" }
                        }
                    },
                )
            )
        }

    /**
     * Shared by the debug and another-account screens as their back action.
     */
    override fun onBackClicked() {
        navigation.pop()
    }

    /**
     * The entries must be serializable for childStack to save and restore the stack. Because they
     * are data objects, pushNew can compare them by equality.
     */
    @Serializable
    sealed interface NavPoint {
        @Serializable
        data object Start : NavPoint

        @Serializable
        data object EmailLogin : NavPoint

        @Serializable
        data object AnotherAccountLogin : NavPoint

        @Serializable
        data object Debug : NavPoint
    }
}
