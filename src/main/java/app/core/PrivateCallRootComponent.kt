/*
 * Connects the call history screen to navigation: it keeps one CallHistoryViewModel retained
 * across configuration changes, exposes its state, forwards UI events to it, and maps each route
 * the view model emits to one of the navigator callbacks given to the constructor. Outgoing call
 * routes also pass whether camera and microphone permission is already granted. On every resume it
 * waits one second and then asks the view model to reload the history.
 */
package app.core

import ai.lola.app.feature.my_fans.navigation.MyFansArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallOutgoingNavigator
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.essenty.lifecycle.Lifecycle
import dev.icerock.moko.permissions.PermissionsController
import kotlinx.coroutines.delay
import org.koin.core.component.get
import kotlin.reflect.typeOf
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PrivateCallRootComponent(
    componentContext: ComponentContext,
    val navigateToUserProfile: NavigateToUserProfile,
    val navigateToOutgoingCall: PrivateCallOutgoingNavigator,
    val navigateToChatRoom: ChatRoomNavigator,
    val navigateBack: () -> Unit,
    val navigateToCreateAccount: () -> Unit,
    val navigateToMyFans: MyFansCallback,
    val navigateHome: () -> Unit,
) : ComponentBase(componentContext), CallHistoryComponent,
    BottomSheetNavigator by BottomSheetComponentImpl(componentContext) {

    // Retained across configuration changes, keyed by the view model's type
    private val viewModel: CallHistoryViewModel =
        instanceKeeper.getOrCreate(typeOf<CallHistoryViewModel>()) { get() }
    /**
     * Resolved from Koin and read only when a private call route arrives, to tell the outgoing
     * call navigator whether camera and microphone are already granted.
     */
    private val permissionsController: PermissionsController = get()

    override val state = viewModel.state

    /**
     * Events pass straight through, and any navigation they cause comes back through routeState,
     * which the first init block collects.
     */
    override fun handleEvent(event: CallHistoryEvent) {
        viewModel.handleEvent(event)
    }

    init {
        coroutineScope.launch {
            viewModel.routeState.collect { route ->
                when (route) {
                    is Route.ChatRoom -> navigateToChatRoom(route.args)

                    Route.Back -> navigateBack()

                    is Route.UserProfile -> navigateToUserProfile.navigateToUserProfile(route.args)

                    is Route.PrivateCall -> navigateToOutgoingCall.navigate(
                        route.rootArgs,
                        PermissionChecker.isCameraAndMicrophoneGranted(permissionsController)
                    )

                    Route.CreateAccount -> {
                        navigateToCreateAccount()
                    }

                    Route.MyFans -> {
                        navigateToMyFans(MyFansArgs(false))
                    }

                    Route.Home -> {
                        navigateHome()
                    }

                    // Unlike Route.CreateAccount, which navigates away, this attaches a dialog,
                    // and dismissing it is reported back to the view model as an event.
                    Route.NavigateToCreateAccount -> {
                        attachCreateAccountDialog {
                            handleEvent(CallHistoryEvent.CreateAccountDialog(CreateAccountDialogAction.Dismissed))
                        }
                    }

                    // The call history screen sends none of the other routes.
                    else -> Unit
                }
            }
        }
    }

    init {
        lifecycle.subscribe(object : Lifecycle.Callbacks {
            override fun onResume() {
                // Runs on every resume, not only the first, so coming back to the screen reloads
                // the history after a one-second delay.
                launchInComponent {
                    delay(1.toDuration(DurationUnit.SECONDS))
                    viewModel.loadHistory()
                }
            }
        })
    }

    /**
     * Lets the lifecycle callback start suspend work in the component's coroutine scope.
     */
    private fun launchInComponent(block: suspend () -> Unit) {
        coroutineScope.launch { block() }
    }
}
