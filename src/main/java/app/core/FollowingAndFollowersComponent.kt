/*
 * Connects a following/followers screen's view model to navigation callbacks. It keeps the view
 * model across configuration changes and turns each navigation command the view model emits into a
 * call on an injected navigator or lambda. It forwards user actions to the view model and
 * dispatches a list refresh one second after each resume. Bottom sheet handling is delegated to
 * BottomSheetComponentImpl.
 */
package app.core

import ai.lola.app.feature.following_and_followers.navigation.FollowingAndFollowersArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallOutgoingNavigator
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.essenty.lifecycle.Lifecycle
import dev.icerock.moko.permissions.PermissionsController
import kotlinx.coroutines.delay
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.seconds

class FollowingAndFollowersComponent(
    componentContext: ComponentContext,
    args: FollowingAndFollowersArgs,
    val onDismiss: (() -> Unit)? = null,
    val navigateToUserProfile: NavigateToUserProfile,
    val navigateToOutgoingCall: PrivateCallOutgoingNavigator,
    val navigateToChatRoom: ChatRoomNavigator,
    val navigateToMatching: () -> Unit,
    val navigateToCreateAccount: () -> Unit,
) : BaseRateComponent(componentContext), BottomSheetNavigator by BottomSheetComponentImpl(componentContext) {

    // Retained in the instance keeper so the view model survives configuration changes.
    private val viewModel: FollowingAndFollowersViewModel =
        instanceKeeper.getOrCreate(typeOf<FollowingAndFollowersViewModel>()) {
            // Koin builds the view model with the screen args, and only when no retained instance
            // exists yet.
            get<FollowingAndFollowersViewModel> { parametersOf(args) }
        }
    /**
     * State and paging invalidation come straight from the retained view model.
     */
    override val state = viewModel.uiState
    override val model = viewModel.pagingInvalidation
    private val permissionsController: PermissionsController = get()

    init {
        scope.launch {
            // Each command maps to one injected callback; Dismiss does nothing when onDismiss is
            // null.
            viewModel.navigationFlow.collect { event ->
                when (event) {
                    NavigationCommand.Dismiss -> {
                        onDismiss?.invoke()
                    }

                    ProfileNavigationCommand -> {
                        this@FollowingAndFollowersComponent.attachCreateAccountDialog {
                            // When invoked, the dialog's lambda sends ClickCreateAccount back to
                            // the view model.
                            dispatch(UserAction.ClickCreateAccount)
                        }
                    }

                    is NavigationCommand.OpenChatRoom -> navigateToChatRoom(event.chatRoomId)

                    NavigationCommand.NavigateToMatching -> {
                        navigateToMatching()
                    }

                    NavigationCommand.CreateAccount -> navigateToCreateAccount()

                    is NavigationCommand.RequestCall -> {
                        // Permissions are checked at navigation time, so the navigator learns
                        // whether camera and microphone are granted right now.
                        navigateToOutgoingCall.navigate(
                            event.request,
                            PermissionChecker.isCameraAndMicrophoneGranted(permissionsController)
                        )
                    }

                    is NavigationCommand.OpenUserProfile -> {
                        navigateToUserProfile.navigateToUserProfile(event.userId)
                    }
                }
            }
        }

        lifecycle.subscribe(object : Lifecycle.Callbacks {
            override fun onResume() {
                if (false) {
                    lifecycle.unsubscribe(this)
                }

                // Refresh the list shortly after the screen is resumed.
                scope.launch {
                    // Each resume starts its own delayed refresh, so quick successive resumes can
                    // queue several refreshes.
                    delay(1.seconds)
                    dispatch(UserAction.RefreshList(false))
                }
            }
        })
    }

    override fun dispatch(event: UserAction) {
        // All user actions, including those from the dialog and the resume refresh, go to the view
        // model's onEvent.
        viewModel.onEvent(event)
    }
}
