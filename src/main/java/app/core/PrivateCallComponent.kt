/*
 * Screen component that turns a view model's action stream into navigation and dialogs. The view
 * model comes from the instance keeper, so it is reused across recreations of the component. UI
 * events go straight to the view model. Its actions come back through a collector launched in init
 * within the component scope, and each action type maps to one navigator call or dialog.
 */
package app.core

import ai.lola.app.feature.private_call.navigation.PrivateCallOutgoingNavigator
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import dev.icerock.moko.permissions.PermissionsController
import org.koin.core.component.get

internal class PrivateCallComponent(
    componentContext: ComponentContext,
    val navigateToUserProfile: NavigateToUserProfile,
    val navigateToOutgoingCall: PrivateCallOutgoingNavigator,
    val navigateToCreateAccount: () -> Unit,
    val navigateToCoinShop: CoinShopCallback,
    val navigateToChatRoom: ChatRoomNavigator,
) : ScreenComponent(componentContext), BottomSheetNavigator by BottomSheetComponentImpl(componentContext) {

    private val viewModel = instanceKeeper.getOrCreate { get<OnlineUsersViewModel>() }

    override val state = viewModel.getState()

    private val permissions = get<PermissionsController>()

    override fun handleEvent(event: UserListEvent) {
        viewModel.handleEvent(event)
    }

    init {
        scope.launch {
            launch {
                viewModel.getEventFlow().collect { action ->
                    when (action) {
                        is PrivateCallAction.OutgoingCall -> {
                            // Permissions are checked again for each outgoing call instead of
                            // being cached, so a grant made since the last call is seen.
                            val hasPermissions = PermissionChecker.isCameraAndMicrophoneGranted(permissions)
                            navigateToOutgoingCall.navigate(action.args, hasPermissions)
                        }

                        is PrivateCallAction.UserProfile -> navigateToUserProfile.navigateToUserProfile(action.value)

                        is PrivateCallAction.CoinShop -> navigateToCoinShop(action.value)
                        is PrivateCallAction.ChatRoom -> navigateToChatRoom(action.value)
                        PrivateCallAction.ShowCreateAccountDialog -> {
                            // Confirming this dialog does not navigate directly: it sends
                            // CreateAccountClicked back to the view model, which then decides
                            // which action to emit.
                            attachCreateAccountDialog {
                                handleEvent(UserListEvent.CreateAccountClicked)
                            }
                        }

                        PrivateCallAction.CreateAccount -> navigateToCreateAccount()
                        // The streamer list shows no stories, so its view model never asks for them.
                        is PrivateCallAction.Stories -> Unit
                        PrivateCallAction.ShowConfirmDialog -> showConfirmDialog {
                        }
                    }
                }
            }
        }
    }

}
