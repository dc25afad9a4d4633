package app.core

import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallOutgoingNavigator
import ai.lola.app.feature.stories.ui.root.UserUiState
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import dev.icerock.moko.permissions.PermissionsController
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Stories screen for one user. Actions from the view model become navigation callbacks or bottom
 * sheets, and UI events go back to the view model.
 */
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
     * Kept in the instance keeper, so the view model outlives recreation of this component and
     * args are used only when it is first created.
     */
    private val viewModel = instanceKeeper.getOrCreate {
        get<UserStoriesViewModel> { parametersOf(args) }
    }

    private val permissionsController: PermissionsController = get()

    init {
        scope.launch {
            // Actions are handled one at a time, in the order they are emitted.
            viewModel.eventFlow.collect {
                // A profile-state action opens the story actions sheet. A chosen menu item is sent
                // back as MenuEvent, and then the sheet closes.
                when (it) {
                    is NewStoriesAction.ChatRoomNav -> navigateToChatRoom.navigate(it.source)
                    is NewStoriesAction.OpenUserNav.ProfileStateNav -> BottomSheetNavigator.enqueueSheet(
                        componentFactory = this@ProfileStoriesComponent,
                        key = "story_actions_bottom_sheet",
                        componentFactory = { context, onDismiss ->
                            val user = (it as NewStoriesAction.OpenUserNav.ProfileStateNav).user
                            val model = StoryActionsModel(UserMenus.buildActions(user))
                            StoryActionsComponent(
                                componentContext = context,
                                model = model,
                                menuNavigation = { menuAction ->
                                    sendEvent(NewStoriesEvent.MenuEvent(menuAction))
                                    onDismiss()
                                },
                            )
                        }
                    )

                    is NewStoriesAction.OpenUserNav.BlockAndReportNav -> {
                        // Success and Error both end in reset(), so the outcome does not change
                        // what happens next.
                        BlockAndReportFactory.showBlockAndReport(
                            parent = this@ProfileStoriesComponent,
                            blockAndReportArgs = it.args,
                            onResult = { sCallBackResult ->
                                when (sCallBackResult) {
                                    is CameraResult.Success -> {
                                        reset()
                                    }

                                    is CameraResult.Error -> {
                                        reset()
                                    }
                                }
                            }
                        )
                    }

                    NewStoriesAction.NavigateBack -> navigateBack.invoke()
                    // Running past the last story moves to the next user; the start-of-stories
                    // action moves to the previous one.
                    NewStoriesAction.EndOfStoriesNav -> navigateToNextUserStories.invoke()
                    NewStoriesAction.OpenOwnProfileNav -> navigateToAddStory.invoke()
                    is NewStoriesAction.UserProfileNav -> navigateToUserProfile.navigateToUserProfile(it.userId)
                    NewStoriesAction.OpenUserNav.ChatNav -> openGiftShop()
                    is NewStoriesAction.PrivateCallNav -> {
                        // Permission status is read each time a call starts, not cached, so a
                        // grant made since the last call is seen.
                        val granted = PermissionChecker.isCameraAndMicrophoneGranted(permissionsController)
                        navigateToOutgoingCall.navigate(it.outgoingArgs, granted)
                    }
                    NewStoriesAction.StartOfStoriesNav -> navigateToPrevUserStories.invoke()
                }
            }
        }
    }

    override val uiState = viewModel.state

    override fun sendEvent(event: NewStoriesEvent) = viewModel.handleEvent(event)

    // Gift Shop bottom sheet-ə keç
    private fun openGiftShop() {
        // Only another user's stories have a gift shop; for any other user state nothing opens.
        val user = uiState.value.user as? UserUiState.OtherUser ?: return
        // Choosing the coin shop dismisses this sheet before navigating; gift requests are
        // ignored.
        BottomSheetNavigator.pushSheet(
            componentFactory = this,
            key = "gift_shop_story",
            componentFactory = { ctx, onDismiss ->
                GiftShopBottomSheetComponent(
                    componentContext = ctx,
                    authorId = user.userId,
                    source = ChatSource.CHAT,
                    onDismiss = onDismiss,
                    onGiftRequested = { /* no-op */ },
                    onCoinShop = {
                        onDismiss()
                        navigateToCoinShop.navigate(CoinShopArgs(false, "profileStories"))
                    },
                    "profileStories",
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
