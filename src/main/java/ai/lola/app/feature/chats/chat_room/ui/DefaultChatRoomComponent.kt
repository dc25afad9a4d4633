/*
 * Connects the chat room screen to its view model, its sheets and the screens it can leave for.
 * The view model's effect flow is collected once in init. Dialog actions become bottom sheets or
 * dialogs, and every other effect calls one of the navigation callbacks passed to the constructor.
 * A separate child stack shows a preview or crop overlay over the room when the media picker asks
 * for one. Every sheet goes through one shared host. requestPermissions must be called before a
 * media picker effect arrives, or the picker never opens.
 */
package ai.lola.app.feature.chats.chat_room.ui

import ai.lola.app.feature.block_and_report.navigation.BlockAndReportArgs
import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.chats.media_viewer.navigation.MediaViewerArgs
import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import ai.lola.app.feature.new_media_picker.crop.navigation.MediaPickerCropArgs
import ai.lola.app.feature.new_media_picker.preview.navigation.MediaPickerPreviewArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallOutgoingNavigator
import androidx.compose.ui.unit.Dp
import app.core.ComposableContent
import app.core.Priority
import androidx.compose.ui.unit.dp
import app.core.BottomSheetConfig
import app.shared.core.common.ChatDialog
import app.core.ChatMenuAction
import app.shared.core.common.ChatPayComponent
import app.core.ChatRoomActionsBottomSheetComponent
import app.core.CoinShopNavigator
import app.core.BottomSheetComponentImpl
import app.shared.core.common.DialogResult
import app.shared.core.common.FeatureInProgressComponent
import app.core.Gift
import app.core.GiftEvent
import app.core.GiftShopBottomSheetComponent
import app.core.ChatSource
import app.shared.core.common.HaveConversationFirstComponent
import app.core.MediaPickerCropComponent
import app.core.NewMediaPickerArgs
import app.core.MediaPreviewComponent
import app.core.GalleryMediaCache
import app.core.GalleryPreviewStore
import app.core.MiniCoinShopBottomSheetComponent
import app.core.OneClickGiftingBottomSheetComponent
import app.shared.core.common.PermissionSettingsComponent
import app.shared.core.common.PermissionSettingsTexts
import app.core.PremiumMessageBuyingBottomSheet
import app.core.PremiumMessageBuyingArgs
import app.core.IgnoreChatDialog.showIgnoreChat
import app.core.IgnoreChatResult
import app.core.Res
import app.core.PersonalProfileRepository
import app.core.AccountRole
import co.touchlab.kermit.Severity
import app.core.UnlockSensitiveContentBottomSheetComponent
import app.core.NavigateToUserProfile
import app.shared.core.common.galleryPermissionMessage
import app.shared.core.common.galleryPermissionTitle
import app.core.showMediaPicker
import app.core.launch
import app.core.showBlockAndReport
import app.core.ReportResult
import app.core.SheetManager
import app.shared.core.common.showDialog
import app.core.ofResource
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.value.Value
import dev.icerock.moko.permissions.DeniedAlwaysException
import dev.icerock.moko.permissions.DeniedException
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionsController
import dev.icerock.moko.permissions.gallery.GALLERY
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import kotlin.reflect.typeOf

/**
 * The constructor lambdas and navigators belong to the parent. This component only calls them from
 * handleRoute and from sheet callbacks, and never pops itself.
 */
class DefaultChatRoomComponent(
    componentContext: ComponentContext,
    private val args: ChatRoomArgs,
    val navigateToUserProfile: NavigateToUserProfile,
    val navigateToOutgoingCall: PrivateCallOutgoingNavigator,
    val navigateToCoinShop: CoinShopNavigator,
    val navigateToMediaViewer: (MediaViewerArgs) -> Unit,
    val navigateBack: () -> Unit,
) : ChatRoomComponent(componentContext) {

    /**
     * It is built on the same componentContext that is passed to the superclass, so the sheets
     * live and die with this component.
     */
    private val bottomSheetHost = BottomSheetComponentImpl(componentContext)

    // The view model is retained in the instance keeper and created through Koin on first access.
    private val viewModel: ChatRoomViewModel = run {
        // The reified type is the key, so one view model is kept per component, whichever args
        // later instances bring.
        val type = typeOf<ChatRoomViewModel>()
        var instance = instanceKeeper.get(type)
        if (instance == null) {
            // args reach the view model only here, on first creation; a kept instance keeps the
            // args it was built with.
            instance = get<ChatRoomViewModel> { parametersOf(args) }
            instanceKeeper.put(type, instance)
        }
        instance as ChatRoomViewModel
    }

    /**
     * This is read once from args and never updated, so it cannot follow later state changes.
     */
    override val isInputEnabled: Boolean = args.isRequestFolder

    /**
     * This drives only the overlay stack below; it starts at Empty, the picker callbacks push
     * Preview or Crop, and each overlay pops itself.
     */
    private val overlayNavigation = StackNavigation<MediaPickerOverlayNavPoint>()

    /**
     * The serializer lets Decompose save and restore the overlay stack. With handleBackButton,
     * system back pops a Preview or Crop entry first and leaves the lone Empty entry alone.
     */
    override val stack: Value<ChildStack<MediaPickerOverlayNavPoint, ChatRoomChild>> = childStack(
        source = overlayNavigation,
        serializer = MediaPickerOverlayNavPoint.serializer(),
        initialStack = { listOf(MediaPickerOverlayNavPoint.Empty) },
        handleBackButton = true,
        childFactory = ::createOverlayChild,
    )

    /**
     * The media picker and the Preview overlay both receive this one store, so the preview works
     * on the same selection the picker filled.
     */
    private val messageSender = GalleryPreviewStore(componentScope)
    /**
     * This stays null until the UI calls requestPermissions; requestGalleryPermission reads it
     * each time and gives up while it is null.
     */
    private var permissionsController: PermissionsController? = null

    /**
     * The settings prompt calls openAppSettings on this Koin instance, not on the controller
     * handed to requestPermissions.
     */
    private val permissions = get<PermissionsController>()
    private val profileRepository = get<PersonalProfileRepository>()

    /**
     * The state is passed through as is, so the UI observes the view model's flow directly.
     */
    override val state: StateFlow<ChatRoomUiState> = viewModel.state

    /**
     * The other user's id doubles as the title, which is also what the gift shop receives.
     */
    override val chatTitle: String = args.userId

    init {
        // componentScope runs the collection for the component's lifetime. Dialog actions are
        // split off here before handleRoute sees the rest.
        componentScope.launch {
            launch {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is ChatRoomNavigation.ChatRoomDialogAction -> handleEffect(effect)
                        else -> handleRoute(effect)
                    }
                }
            }
        }
    }

    private fun openMediaPicker() {
        // This is true only when the peer id is neither "support" nor "lola_assistant", ignoring
        // case, and the loaded profile's role grants SendPremiumMessage. With no loaded profile
        // getOrNull gives null and the result is false; for userId "Support" it is false at once.
        val canSendPremium = !args.userId.contentEquals("support", ignoreCase = true) &&
            !args.userId.contentEquals("lola_assistant", ignoreCase = true) &&
            profileRepository.profileLoading.value.getOrNull()?.role
                ?.let { AccountRole.hasPermission(it, app.core.Permission.SendPremiumMessage) } == true
        // The arguments, in order, are: the picker args, the shared store, the send callback, the
        // Preview push, the Crop push and the gallery cache.
        showMediaPicker(
            NewMediaPickerArgs(canSendPremiumMessage = canSendPremium),
            messageSender,
            { message ->
                viewModel.sendMediaMessage(message).onRight {
                    // This runs only on a Right result; a failed send leaves the gift panel as it
                    // was.
                    if (args.isRequestFolder) {
                        viewModel.setGiftPanelVisible(false)
                    }
                }
            },
            { args -> overlayNavigation.pushNew(MediaPickerOverlayNavPoint.Preview(args)) },
            { args -> overlayNavigation.pushNew(MediaPickerOverlayNavPoint.Crop(args)) },
            get<GalleryMediaCache>(),
        )
    }

    /**
     * The sheets below report their results through this same path, so the view model receives UI
     * events and sheet outcomes alike.
     */
    override fun dispatch(event: ChatRoomAction) {
        viewModel.onAction(event)
    }

    /**
     * A later call replaces the stored controller, so the newest one wins.
     */
    override fun requestPermissions(permissionsController: PermissionsController) {
        this.permissionsController = permissionsController
    }

    /**
     * This closes the sheet currently shown by the host, not the chat room.
     */
    fun closeComponent() {
        dismiss()
    }

    fun openBlockAndReport(args: BlockAndReportArgs, navigateBackOnBlock: Boolean) {
        // Error and Success both end by closing the sheet. Only a Success with navigateBackOnBlock
        // leaves the room first, before the close.
        showBlockAndReport(args) { result ->
            when (result) {
                is ReportResult.Error -> Unit
                is ReportResult.Success -> if (navigateBackOnBlock) navigateBack()
            }
            closeComponent()
        }
    }

    /**
     * The routes that leave the room or close its sheet.
     */
    private fun handleRoute(route: ChatRoomNavigation) {
        when (route) {
            ChatRoomNavigation.Back -> navigateBack()
            // This closes the sheet only; the user stays in the room.
            ChatRoomNavigation.CloseBottomSheet -> closeComponent()
            is ChatRoomNavigation.ToUserProfile -> navigateToUserProfile.navigateToUserProfile(route.args)
            is ChatRoomNavigation.CoinShop -> navigateToCoinShop.navigate(route.args)
            is ChatRoomNavigation.ToOutgoingCall -> navigateToOutgoingCall.navigate(route.args, false)
            is ChatRoomNavigation.ToMediaViewer -> navigateToMediaViewer(route.args)
            is ChatRoomNavigation.ChatRoomDialogAction -> handleEffect(route)
        }
    }

    private fun handleEffect(effect: ChatRoomNavigation.ChatRoomDialogAction) {
        // Each dialog action maps to exactly one sheet or dialog. MediaPicker goes through the
        // permission check rather than opening the picker directly.
        when (effect) {
            is ChatRoomNavigation.ChatRoomDialogAction.ChatRoomActions -> showChatRoomActions()
            is ChatRoomNavigation.ChatRoomDialogAction.BlockAndReport -> openBlockAndReport(effect.args, effect.navigateBackOnSuccess)
            is ChatRoomNavigation.ChatRoomDialogAction.ShowDialog -> showChatDialog(effect.dialog)
            is ChatRoomNavigation.ChatRoomDialogAction.FeatureInProgress -> showFeatureInProgress()
            is ChatRoomNavigation.ChatRoomDialogAction.HaveConversationFirst -> showHaveConversationFirst()
            is ChatRoomNavigation.ChatRoomDialogAction.MediaPicker -> requestGalleryPermission()
            is ChatRoomNavigation.ChatRoomDialogAction.GiftShop -> showGiftShop()
            is ChatRoomNavigation.ChatRoomDialogAction.MiniCoinShop -> showMiniCoinShop()
            is ChatRoomNavigation.ChatRoomDialogAction.ChatPay -> showChatPay(effect.chatId, effect.messageText)
            is ChatRoomNavigation.ChatRoomDialogAction.OneClickGifting -> showOneClickGifting(effect.gift)
            is ChatRoomNavigation.ChatRoomDialogAction.PremiumMessageBuying -> showPremiumMessageBuying(effect.args)
            is ChatRoomNavigation.ChatRoomDialogAction.UnlockSensitiveContent ->
                showUnlockSensitiveContent(effect.chatId, effect.messageKey)
            is ChatRoomNavigation.ChatRoomDialogAction.IgnoreChat -> showIgnoreChat(effect.args) { result ->
                // An ignored chat is left; a failed request keeps the room open.
                if (result is IgnoreChatResult.Success) navigateBack()
            }
        }
    }

    /**
     * The sheet hands back an id and text, which are wrapped as a PayRequestData and dispatched,
     * so the payment itself runs in the view model.
     */
    fun showChatPay(messageId: String, messageText: String) {
        enqueueSheet(
            "chat_pay",
            uiConfig = BottomSheetConfig(skipPartiallyExpanded = true, showDragHandle = true, enableDragToDismiss = true, enableOverlay = true, topPadding = 16.dp),
        ) { ctx, onDismiss ->
            ChatPayComponent(ctx, messageId, messageText, { id, text ->
                dispatch(ChatRoomAction.ChatPayAction(ChatRoomAction.PayRequest.PayRequestData(id, text)))
            }, onDismiss)
        }
    }

    /**
     * The sheet reads its menu from viewModel.actionsState, not from the screen state.
     */
    fun showChatRoomActions() {
        enqueueSheet(
            "chat_room_actions",
            uiConfig = BottomSheetConfig(skipPartiallyExpanded = true, showDragHandle = true, enableDragToDismiss = true),
        ) { componentContext, onDismiss ->
            ChatRoomActionsBottomSheetComponent(componentContext, viewModel.actionsState) { event: ChatMenuAction ->
                onDismiss()
                // The sheet is dismissed before the choice is dispatched, so an action that opens
                // another sheet does not find this one still showing.
                dispatch(ChatRoomAction.BottomSheetAction(event))
            }
        }
    }

    fun showFeatureInProgress() {
        enqueueSheet(
            "feature_in_progress",
            uiConfig = BottomSheetConfig(skipPartiallyExpanded = true, showDragHandle = true, enableDragToDismiss = true),
        ) { ctx, onDismiss ->
            FeatureInProgressComponent(ctx) { onDismiss() }
        }
    }

    /**
     * The confirm path dismisses and then opens the system app settings. The second callback only
     * dismisses, so declining changes nothing.
     */
    private fun showGallerySettingsPrompt(controller: PermissionsController) {
        enqueueSheet(
            "gallery_permission_settings",
            uiConfig = BottomSheetConfig(skipPartiallyExpanded = true, showDragHandle = true, enableDragToDismiss = true),
        ) { ctx, onDismiss ->
            val strings = Res.string
            PermissionSettingsComponent(
                ctx,
                PermissionSettingsTexts(
                    ofResource(strings.galleryPermissionTitle),
                    ofResource(strings.galleryPermissionMessage),
                ),
                {
                    onDismiss()
                    controller.openAppSettings()
                },
                onDismiss,
            )
        }
    }

    private fun showGiftShop() {
        // This uses pushSheet where every other sheet here uses enqueueSheet, and it is the only
        // one with enableOverlay false.
        pushSheet(
            "gift_shop",
            uiConfig = BottomSheetConfig(skipPartiallyExpanded = true, showDragHandle = true, enableDragToDismiss = true, enableOverlay = false, topPadding = 16.dp),
        ) { ctx, onDismiss ->
            GiftShopBottomSheetComponent(
                ctx,
                chatTitle,
                ChatSource.CHAT,
                onDismiss,
                { giftId ->
                    viewModel.onGiftSelected(giftId)
                    // Picking a gift leaves the shop open; only in the request folder is the gift
                    // panel hidden as well.
                    if (args.isRequestFolder) {
                        viewModel.setGiftPanelVisible(false)
                    }
                },
                {
                    // The shop is closed before leaving for the full coin shop, with "chat_room"
                    // as the source.
                    onDismiss()
                    navigateToCoinShop.navigate(CoinShopArgs(false, "chat_room"))
                },
                "chat_room",
            )
        }
    }

    fun showHaveConversationFirst() {
        enqueueSheet(
            "have_conversation_first",
            uiConfig = BottomSheetConfig(skipPartiallyExpanded = true, showDragHandle = true, enableDragToDismiss = true),
        ) { ctx, onDismiss ->
            HaveConversationFirstComponent(ctx) { onDismiss() }
        }
    }

    fun showChatDialog(dialog: ChatDialog) {
        // Dismissed does nothing. Confirmed closes the current sheet and then leaves the room, in
        // that order.
        showDialog(dialog) { result ->
            when (result) {
                is DialogResult.Dismissed -> Unit
                is DialogResult.Confirmed -> {
                    closeComponent()
                    navigateBack()
                }
            }
        }
    }

    /**
     * This is the path for the MediaPicker effect. A missing controller ends it with a log line,
     * and a granted permission opens the picker.
     */
    fun requestGalleryPermission() {
        val controller = permissionsController
        if (controller == null) {
            val logger = logger
            val tag = logger.tag
            // The message is built and logged only when the logger's configured minimum severity
            // lets Error through.
            if (logger.config.minSeverity <= Severity.Error) {
                logger.log(
                    Severity.Error,
                    tag,
                    null,
                    "MediaPermissionsController is null, cannot check gallery permission",
                )
            }
            return
        }
        componentScope.launch {
            try {
                // providePermission suspends until the user answers, and it throws when access is
                // denied.
                controller.providePermission(Permission.GALLERY)
                openMediaPicker()
            } catch (e: DeniedAlwaysException) {
                // Permanent and one-time denial both end the same way, in the settings prompt, and
                // the picker stays closed.
                showGallerySettingsPrompt(permissions)
            } catch (e: DeniedException) {
                showGallerySettingsPrompt(permissions)
            }
        }
    }

    private fun showMiniCoinShop() {
        // Closing the shop and buying take different paths, and the view model is told which one
        // happened.
        enqueueSheet(
            "mini_coin_shop",
            uiConfig = BottomSheetConfig(skipPartiallyExpanded = true, showDragHandle = true, enableDragToDismiss = true, enableOverlay = true, topPadding = 16.dp),
        ) { ctx, onDismiss ->
            MiniCoinShopBottomSheetComponent(
                ctx,
                {
                    // Plain closing dismisses the sheet and then tells the view model it was
                    // dismissed.
                    onDismiss()
                    viewModel.onMiniCoinShopDismissed()
                },
                { _ ->
                    closeComponent()
                    // After a purchase the purchase value is ignored. The current sheet is closed
                    // through the host and the view model is told a purchase was made.
                    viewModel.onMiniCoinShopPurchased()
                },
                "chat_room",
            )
        }
    }

    private fun showOneClickGifting(gift: Gift) {
        // The gift is sent with "chat_room" as its source. The send callback never dismisses the
        // sheet, so it closes only through its own onDismiss.
        enqueueSheet(
            "one_click_gifting",
            uiConfig = BottomSheetConfig(skipPartiallyExpanded = true, showDragHandle = true, enableDragToDismiss = true, enableOverlay = true, topPadding = 8.dp),
        ) { ctx, onDismiss ->
            OneClickGiftingBottomSheetComponent(ctx, gift, onDismiss) { selectedGift, keepSheetOpen ->
                viewModel.onAction(ChatRoomAction.GiftLineAction(GiftEvent.SendGift(selectedGift, "chat_room")))
                // When the sheet stays open for more sends, the profile is refreshed in the
                // background, presumably so the shown balance follows.
                if (keepSheetOpen) {
                    componentScope.launch { profileRepository.refreshProfile() }
                }
            }
        }
    }

    fun showPremiumMessageBuying(offer: PremiumMessageBuyingArgs) {
        // The factory ignores the host's dismiss callback, so this sheet is left to close itself.
        enqueueSheet(
            "premium_message_buying",
            uiConfig = BottomSheetConfig(skipPartiallyExpanded = true, showDragHandle = true, enableDragToDismiss = true, enableOverlay = true, topPadding = 8.dp),
        ) { ctx, _ ->
            PremiumMessageBuyingBottomSheet(ctx, offer) { purchased ->
                if (purchased) {
                    // The profile is refreshed only after a purchase, but the view model is told
                    // the sheet closed in every case.
                    componentScope.launch { profileRepository.refreshProfile() }
                }
                viewModel.onPremiumMessageSheetClosed()
            }
        }
    }

    fun showUnlockSensitiveContent(chatId: String, messageKey: String) {
        // The user's choice, yes or no, goes to the view model with the chat id and message key.
        // The sheet is then dismissed either way.
        enqueueSheet(
            "unlock_sensitive_content",
            uiConfig = BottomSheetConfig(skipPartiallyExpanded = true, showDragHandle = true, enableDragToDismiss = true, enableOverlay = true, topPadding = 8.dp),
        ) { ctx, onDismiss ->
            UnlockSensitiveContentBottomSheetComponent(ctx, { confirmed ->
                viewModel.unlockSensitiveContent(chatId, messageKey, confirmed)
                onDismiss()
            }, onDismiss)
        }
    }

    /**
     * Empty shows no overlay. Preview and Crop each get a pop callback, so finishing one returns
     * to the overlay below it.
     */
    private fun createOverlayChild(
        point: MediaPickerOverlayNavPoint,
        context: ComponentContext,
    ): ChatRoomChild = when (point) {
        MediaPickerOverlayNavPoint.Empty -> ChatRoomChild.Empty
        is MediaPickerOverlayNavPoint.Preview -> ChatRoomChild.Preview(
            MediaPreviewComponent(context, point.args, messageSender) { overlayNavigation.pop() }
        )
        is MediaPickerOverlayNavPoint.Crop -> ChatRoomChild.Crop(
            MediaPickerCropComponent(context, point.args) { overlayNavigation.pop() }
        )
    }

    /**
     * Every BottomSheetNavigator member delegates to bottomSheetHost, so these sheets share one
     * host bound to this component's context.
     */
    override fun enqueueSheet(
        key: String?,
        priority: Priority,
        timeout: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent,
    ) {
        bottomSheetHost.enqueueSheet(key, priority, timeout, dismissible, uiConfig, onDismiss, componentFactory)
    }

    /**
     * closeComponent ends up here, so sheet closing always goes through the shared host.
     */
    override fun dismiss() {
        bottomSheetHost.dismiss()
    }

    /**
     * The host's sheet state is exposed unchanged for the UI to render.
     */
    override val value
        get() = bottomSheetHost.value

    override fun showSheet(
        key: String?,
        priority: Priority,
        timeout: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent,
    ) {
        bottomSheetHost.showSheet(key, priority, timeout, dismissible, uiConfig, componentFactory)
    }

    /**
     * dismissAll is forwarded as is; nothing in this component calls it.
     */
    override fun dismissAll() {
        bottomSheetHost.dismissAll()
    }

    override fun pushSheet(
        key: String?,
        priority: Priority,
        timeout: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent,
    ) {
        bottomSheetHost.pushSheet(key, priority, timeout, dismissible, uiConfig, onDismiss, componentFactory)
    }

    override fun replaceSheet(
        key: String?,
        priority: Priority,
        timeout: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent,
    ) {
        bottomSheetHost.replaceSheet(key, priority, timeout, dismissible, uiConfig, onDismiss, componentFactory)
    }

    /**
     * Callers reach the host's own sheet manager directly through this.
     */
    override val controller: SheetManager
        get() = bottomSheetHost.controller

    companion object

    @Serializable
    sealed interface MediaPickerOverlayNavPoint {
        @Serializable
        data object Empty : MediaPickerOverlayNavPoint

        @Serializable
        data class Preview(val args: MediaPickerPreviewArgs) : MediaPickerOverlayNavPoint

        @Serializable
        data class Crop(val args: MediaPickerCropArgs) : MediaPickerOverlayNavPoint
    }
}
