/*
 * Connects the user profile screen to its view model and turns the view model's navigation actions
 * into screen changes and bottom sheets. The view model's state and posts flows are exposed as
 * states and events, and UI events and consumed-event acknowledgements are passed back to it
 * through bindChild and bindSlot. A coroutine started in init collects the view model's navigation
 * flow and dispatches each action in handleEvent. Sheets are opened through enqueueSheet and
 * pushSheet under two distinct keys. Every lifecycle resume calls onResume on the view model after
 * a one-second delay.
 */
package app.core

import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallOutgoingNavigator
import ai.lola.app.feature.user_profile.navigation.UserProfileArgs
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import dev.icerock.moko.permissions.PermissionsController
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.seconds

class UserProfileComponent(
    componentContext: ComponentContext,
    private val args: UserProfileArgs,
    val navigateToChatRoom: ChatRoomNavigator,
    val navigateToOutgoingCall: PrivateCallOutgoingNavigator,
    val navigateToStories: StoriesCallback,
    val navigateToPhotos: PhotosCallback,
    val navigateToCoinShop: CoinShopCallback,
    private val openMoments: () -> Unit,
    val navigateBack: () -> Unit,
) : DelegatingComponent(componentContext) {

    // Kept in the instance keeper so the same view model survives re-creation of the component.
    private val viewModel: UserProfileViewModel = run {
        // The type itself is the key, so an instance keeper holds at most one
        // UserProfileViewModel; args only reach Koin when no kept instance exists, and a kept
        // instance ignores the current args.
        val key = typeOf<UserProfileViewModel>()
        instanceKeeper.get(key) as UserProfileViewModel?
            ?: get<UserProfileViewModel> { parametersOf(args) }.also { instanceKeeper.put(key, it) }
    }

    /**
     * Resolved from Koin and used only to check camera and microphone access before an outgoing
     * call.
     */
    private val permissionsController: PermissionsController = get()
    private val stateFlow = viewModel.state
    private val effectFlow = viewModel.postsState

    override val states: StateFlow<UserProfileUiState> get() = stateFlow

    /**
     * Events come from the view model's postsState, not its navigation flow; navigation is
     * collected internally in init instead.
     */
    override val events: StateFlow<UserProfileStateEvent> get() = effectFlow

    override fun bindChild(event: UserProfileEvent) {
        viewModel.onEvent(event)
    }

    /**
     * Acknowledgements that a posts event was consumed go to onPostsEvent, separate from the
     * onEvent path used by bindChild.
     */
    override fun bindSlot(event: UserProfileStateEventConsumed) {
        viewModel.onPostsEvent(event)
    }

    init {
        scope.launch {
            // Collection is sequential, so each navigation action is fully handled by the
            // suspending handleEvent before the next one is taken.
            viewModel.navigation.collect {
                handleEvent(it)
            }
        }
        lifecycle.subscribe(
            object : Lifecycle.Callbacks {
                // This runs on every resume, not only the first, so each return to the screen
                // schedules another call.
                override fun onResume() {
                    scope.launch {
                        // The wait happens in a new coroutine, so the callback returns at once;
                        // resuming twice within a second schedules two onResume calls.
                        delay(1.seconds)
                        viewModel.onResume()
                    }
                }
            }
        )
    }

    // ---------------------------------------------------------------- events
    private suspend fun handleEvent(
        event: ProfileActionEvent
    ) {
        when (event) {
            ProfileActionEvent.Back -> navigateBack()

            // ---------------- chat
            is ProfileActionEvent.Chat -> {
                navigateToChatRoom.navigate(event.args)
            }

            // ---------------- call
            is ProfileActionEvent.Call -> {
                // The permission result goes to the navigator with the call arguments, so
                // navigation happens whether it is true or false.
                val granted = PermissionChecker.isCameraAndMicrophoneGranted(permissionsController)
                navigateToOutgoingCall.navigate(event.args, granted)
            }

            // ---------------- bottom sheets
            is ProfileActionEvent.Sheet -> {
                // Gift is matched as a single value, while Options and Report are matched by type
                // because they carry data the sheets use.
                when (event) {
                    ProfileActionEvent.Sheet.Gift -> {
                        showGiftShop()
                    }

                    is ProfileActionEvent.Sheet.Options -> {
                        // The actions sheet is enqueued under its own key, and the gift shop is
                        // pushed under another, so the two never share a key.
                        enqueueSheet(
                            key = DEFAULT_PROFILE_KEY,
                            componentFactory = { componentContext, onActionSelected ->
                                createActionsSheet(event, componentContext, onActionSelected)
                            }
                        )
                    }

                    is ProfileActionEvent.Sheet.Report -> {

                        // Passing checkResult means the report outcome is received, but nothing
                        // happens for either Success or Error.
                        showBlockAndReport(
                            args = event.args,
                            onCallback = ::checkResult
                        )
                    }
                }
            }

            is ProfileActionEvent.Photos -> navigateToPhotos.navigate(event.args)
            is ProfileActionEvent.Stories -> navigateToStories.navigate(event.args)
        }
    }

    // ---------------------------------------------------- gift shop sheet
    private fun showGiftShop() {
        // The gift shop is pushed under its own key with a fully expanded, drag-dismissable sheet,
        // no overlay and 16 dp of top padding.
        pushSheet(
            key = GIFT_PROFILE_KEY,
            uiConfig = BottomSheetConfig(
                skipPartiallyExpanded = true,
                showDragHandle = true,
                enableDragToDismiss = true,
                enableOverlay = false,
                topPadding = 16.dp,
            )
        ) { componentContext, onDismiss ->
            createProfileChat(
                componentContext = componentContext,
                onDismiss = onDismiss
            )
        }
    }

    /**
     * Builds the gift shop sheet addressed to the profile's user. Its sent-gift notices go to
     * ignoreText, and a coin shop request first dismisses this sheet.
     */
    private fun createProfileChat(
        componentContext: ComponentContext,
        onDismiss: () -> Unit
    ): ChildComponent = GiftShopBottomSheetComponent(
        componentContext = componentContext,
        targetUserId = args.userId,
        contextType = ChatSource.CHAT,
        onDismiss = onDismiss,
        onGiftSent = ::ignoreText,
        openCoinShop = {
            onCoinShopRequested(onDismiss)
        },
        sourceScreen = "profile"
    )

    /**
     * Sent-gift notices from the gift shop sheet are dropped.
     */
    private fun ignoreText(v: String) {
    }

    // Closes the sheet and opens the coin shop.
    private fun onCoinShopRequested(onDismiss: () -> Unit) {
        // The gift sheet is dismissed first, so it is already closed when the coin shop opens.
        onDismiss()
        // The "profile" source string matches the sourceScreen given to the gift shop sheet.
        navigateToCoinShop.navigate(
            CoinShopArgs(
                false,
                "profile"
            )
        )
    }

    /** Results of the block-and-report flow are not acted on. */
    private fun checkResult(result: ReportResult) {
        when (result) {
            is ReportResult.Success -> {
            }

            is ReportResult.Error -> {
            }
        }
    }

    // ------------------------------------------------ actions sheet

    private fun createActionsSheet(
        event: ProfileActionEvent.Sheet.Options,
        componentContext: ComponentContext,
        onActionSelected: () -> Unit
    ): ChildComponent = UserProfileActionsBottomSheetComponent(
        componentContext = componentContext,
        uiState = userProfileActions(event.isFollow),
        obtainEvent = { action ->
            bindChild(UserProfileEvent.BottomSheetAction(action))
            onActionSelected()
        }
    )

    private companion object {
        // The two keys differ, so the enqueued actions sheet and the pushed gift shop sheet are
        // tracked separately.
        const val DEFAULT_PROFILE_KEY = "user_profile_actions_bottom_sheet"
        const val GIFT_PROFILE_KEY = "gift_shop_profile"
    }
}
