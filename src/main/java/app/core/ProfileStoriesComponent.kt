/*
 * Runs one user's story viewer. A view model held in the instance keeper turns events into UI
 * state and into one-off actions. This component maps each action to a navigation callback, a
 * bottom sheet or a dialog. The view model's state is exposed directly as this component's state
 * flow, and every event is forwarded to it unchanged. Actions are collected in a coroutine started
 * at construction, so navigation only reacts while that scope is active. Menu choices from the
 * story actions sheet are sent back into the view model as events.
 */
package app.core

import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallOutgoingNavigator
import ai.lola.app.feature.stories.ui.root.UserUiState
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import dev.icerock.moko.permissions.PermissionsController
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class ProfileStoriesComponent(
    componentContext: ComponentContext,
    args: UserStoriesUiState,
    private val navigateBack: () -> Unit,
    private val navigateToNextUserStories: () -> Unit,
    private val navigateToPrevUserStories: () -> Unit,
    private val navigateToUserProfile: NavigateToUserProfile,
    private val navigateToOutgoingCall: PrivateCallOutgoingNavigator,
    private val navigateToAddStory: () -> Unit,
    private val navigateToChatRoom: ChatRoomNavigator,
    private val navigateToCoinShop: CoinShopCallback,
) : CallComponent(componentContext) {

    /**
     * getOrCreate returns the instance already stored under this type when one exists. Koin builds
     * the view model only on first creation, so args passed to a recreated component are not
     * applied.
     */
    private val viewModel = instanceKeeper.getOrCreate {
        get<UserStoriesViewModel> { parametersOf(args) }
    }

    /**
     * Resolved from Koin and only read for the camera and microphone check before an outgoing
     * private call.
     */
    private val permissionsController: PermissionsController = get()

    init {
        // Actions are collected one after another, so a handler that suspends holds back the next
        // action.
        scope.launch {
            viewModel.eventFlow.collect {
                // A profile-state action queues an actions sheet built from the user carried by
                // that action. A menu tap becomes a MenuEvent for the view model and then
                // dismisses the sheet.
                when (it) {
                    is StoriesAction.ChatRoomNav -> navigateToChatRoom.navigate(it.source)
                    is StoriesAction.OpenUserNav.ProfileStateNav -> enqueueSheet(
                        configId = "story_actions_bottom_sheet",
                        componentFactory = { context, onDismiss ->
                            val user = it.user
                            val model = StoryActionsModel(buildActions(user))
                            StoryActionsComponent(
                                componentContext = context,
                                model = model,
                                menuNavigation = { menuAction ->
                                    handleEvent(StoriesEvent.MenuEvent(menuAction))
                                    onDismiss()
                                },
                            )
                        }
                    )

                    is StoriesAction.OpenUserNav.BlockAndReportNav -> {
                        // Success and error both call reset, so the screen recovers the same way
                        // whatever the report outcome.
                        showBlockAndReport(
                            args = it.args,
                            onCallback = { sCallBackResult ->
                                when (sCallBackResult) {
                                    is ReportResult.Success -> {
                                        reset()
                                    }

                                    is ReportResult.Error -> {
                                        reset()
                                    }
                                }
                            }
                        )
                    }

                    StoriesAction.NavigateBack -> navigateBack.invoke()
                    // Reaching the end of this user's stories advances to the next user;
                    // StartOfStoriesNav below goes back to the previous one.
                    StoriesAction.EndOfStoriesNav -> navigateToNextUserStories.invoke()
                    // The own-profile action leads to story creation, not to a profile page.
                    StoriesAction.OpenOwnProfileNav -> navigateToAddStory.invoke()
                    is StoriesAction.UserProfileNav -> navigateToUserProfile.navigateToUserProfile(it.args)
                    // ChatNav opens the gift shop sheet, while ChatRoomNav above is the action
                    // that opens a chat room.
                    StoriesAction.OpenUserNav.ChatNav -> openGiftShop()
                    is StoriesAction.PrivateCallNav -> {
                        // Permission is only read here, never requested, and the result travels
                        // with the call arguments to the navigator.
                        val granted = PermissionChecker.isCameraAndMicrophoneGranted(permissionsController)
                        navigateToOutgoingCall.navigate(it.outgoingArgs, granted)
                    }
                    StoriesAction.StartOfStoriesNav -> navigateToPrevUserStories.invoke()
                }
            }
        }
    }

    /**
     * openGiftShop reads the same state the UI observes, so it sees the user currently shown.
     */
    override val stateFlow: StateFlow<UserStoriesUiState> = viewModel.state

    override fun handleEvent(event: StoriesEvent) = viewModel.handleEvent(event)

    // Gift Shop bottom sheet-ə keç
    private fun openGiftShop() {
        // Returns without doing anything unless the current user is an OtherUser, because the gift
        // sheet needs a target user id.
        val user = stateFlow.value.user as? UserUiState.OtherUser ?: return
        // Pushed rather than enqueued, unlike the actions sheet. Sending a gift does nothing here.
        // The coin shop link first dismisses this sheet, then navigates with false and the source
        // "profileStories".
        pushSheet(
            configId = "gift_shop_story",
            componentFactory = { ctx, onDismiss ->
                GiftShopBottomSheetComponent(
                    componentContext = ctx,
                    targetUserId = user.userId,
                    contextType = ChatSource.CHAT,
                    onDismiss = onDismiss,
                    onGiftSent = { /* no-op */ },
                    openCoinShop = {
                        onDismiss()
                        navigateToCoinShop.navigate(CoinShopArgs(false, "profileStories"))
                    },
                    sourceScreen = "profileStories",
                )
            },
            uiConfig = BottomSheetConfig(
                skipPartiallyExpanded = true,
                showDragHandle = true,
                enableDragToDismiss = true,
                enableOverlay = false,
                topPadding = 16.dp
            )
        )
    }
}
