/*
 * Screen component that reuses its view model from the instance keeper or gets one from Koin,
 * forwards UI events to it, and turns the view model's action stream into navigation calls and
 * dialogs. The bottom sheet, view model and permissions controller are property initializers, so
 * they exist before the init block starts collecting. Every bottom-sheet member forwards unchanged
 * to one BottomSheetComponentImpl built on the same component context, so sheet state lives there
 * and not here.
 */
package app.core

import ai.lola.app.feature.private_call.navigation.PrivateCallOutgoingNavigator
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import dev.icerock.moko.permissions.PermissionsController
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get
import kotlin.reflect.typeOf

class UserRoleOnlineUsersComponent(
    componentContext: ComponentContext,
    val navigateToUserProfile: NavigateToUserProfile,
    val navigateToOutgoingCall: PrivateCallOutgoingNavigator,
    val navigateToCreateAccount: () -> Unit,
    val navigateToCoinShop: CoinShopCallback,
    val navigateToChatRoom: ChatRoomNavigator,
    private val navigateToStories: StoriesCallback,
) : CallScreenComponent(componentContext), BottomSheetNavigator {

    private val bottomSheet = BottomSheetComponentImpl(componentContext = componentContext)

    // Store ViewModel in instance keeper for lifecycle management
    private val viewModel: UserRoleOnlineUsersViewModel = run {
        val keeper = instanceKeeper
        val type = typeOf<UserRoleOnlineUsersViewModel>()
        // The instance keeper outlives configuration changes, so a view model found here keeps its
        // state across recreation of this component; the key is the reflected type.
        val existing = keeper.get(type)
        if (existing != null) {
            // The cast holds only while nothing but this view model type is stored under this key.
            existing as UserRoleOnlineUsersViewModel
        } else {
            // Get from Koin
            val newInstance = get<UserRoleOnlineUsersViewModel>()
            // Stored so the next component created on the same keeper reuses this instance instead
            // of asking Koin again.
            keeper.put(type, newInstance)
            newInstance
        }
    }

    /**
     * Used only to read camera and microphone permission when an outgoing-call action arrives.
     */
    private val permissionsController: PermissionsController = get<PermissionsController>()

    /**
     * The view model's combined state is exposed as is, with no mapping in this component.
     */
    override val state: StateFlow<ExploreUserRoleUiState> = viewModel.combinedUiState

    init {
        // Events are collected for as long as scope is alive, one at a time and in order.
        scope.launch {
            // The inner launch is a child of scope, so cancelling scope also stops this
            // collection.
            launch {
                // Collect ViewModel events
                viewModel.eventsFlow.collect { event ->
                    when (event) {
                        is PrivateCallAction.UserProfile -> navigateToUserProfile.navigateToUserProfile(event.value)

                        is PrivateCallAction.OutgoingCall -> {
                            // Permission is read at the moment of each call action rather than
                            // cached, so a grant made since the previous call is seen.
                            val isGranted = PermissionChecker.isCameraAndMicrophoneGranted(permissionsController)
                            // The navigator gets the grant flag along with the call arguments.
                            navigateToOutgoingCall.navigate(event.args, isGranted)
                        }

                        PrivateCallAction.CreateAccount -> navigateToCreateAccount()

                        is PrivateCallAction.CoinShop -> navigateToCoinShop.navigate(event.value)

                        is PrivateCallAction.ChatRoom -> navigateToChatRoom.navigate(event.value)

                        // Confirming the dialog sends nothing back to the view model.
                        PrivateCallAction.ShowConfirmDialog -> {
                            showConfirmDialog(onOkClick = { /* Do nothing */ })
                        }

                        // The dialog's button sends ClickCreateAccount back to the view model.
                        PrivateCallAction.ShowCreateAccountDialog -> {
                            attachCreateAccountDialog(
                                onCreateAccountClick = { onEvent(CallScreenEvent.ClickCreateAccount) }
                            )
                        }

                        is PrivateCallAction.Stories -> navigateToStories.navigate(event.args)
                    }
                }
            }
        }
    }

    /**
     * UI events go straight to the view model; any navigation it wants comes back through
     * eventsFlow and is handled in the init block.
     */
    override fun onEvent(event: CallScreenEvent) {
        viewModel.onEvent(event)
    }

    /**
     * Both the slot and the sheet manager are read from the bottom sheet on each access.
     */
    override val value: Value<ChildSlot<*, ComposableContent>>
        get() = bottomSheet.value

    override val controller: SheetManager
        get() = bottomSheet.controller

    override fun enqueueSheet(
        configId: String?,
        priority: Priority,
        durationMs: Long,
        isDismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        // Every argument is forwarded unchanged and in the same order.
        bottomSheet.enqueueSheet(
            configId,
            priority,
            durationMs,
            isDismissible,
            uiConfig,
            onDismiss,
            componentFactory
        )
    }

    /**
     * Dismissal of all sheets is handled entirely by the bottom sheet.
     */
    override fun dismissAll() {
        bottomSheet.dismissAll()
    }

    override fun showSheet(
        configId: String?,
        priority: Priority,
        durationMs: Long,
        isDismissible: Boolean,
        uiConfig: BottomSheetConfig,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        // Same forwarding as enqueueSheet, but showSheet has no onDismiss callback to pass on.
        bottomSheet.showSheet(
            configId,
            priority,
            durationMs,
            isDismissible,
            uiConfig,
            componentFactory
        )
    }

    override fun dismiss() {
        bottomSheet.dismiss()
    }

    override fun pushSheet(
        configId: String?,
        priority: Priority,
        durationMs: Long,
        isDismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        // Pushing is forwarded unchanged; any stacking behavior comes from the bottom sheet.
        bottomSheet.pushSheet(
            configId,
            priority,
            durationMs,
            isDismissible,
            uiConfig,
            onDismiss,
            componentFactory
        )
    }

    override fun replaceSheet(
        configId: String?,
        priority: Priority,
        durationMs: Long,
        isDismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        // Replacing is likewise forwarded as is, onDismiss included.
        bottomSheet.replaceSheet(
            configId,
            priority,
            durationMs,
            isDismissible,
            uiConfig,
            onDismiss,
            componentFactory
        )
    }
}
