package ai.lola.app.feature.chats.chat_room.ui

import ai.lola.app.feature.block_and_report.navigation.BlockAndReportArgs
import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import ai.lola.app.feature.new_media_picker.crop.navigation.MediaPickerCropArgs
import ai.lola.app.feature.new_media_picker.preview.navigation.MediaPickerPreviewArgs
import ai.lola.app.feature.private_call.navigation.OutgoingCallNavigator
import androidx.compose.ui.unit.Dp
import app.shared.core.common.BlockAndReportResult
import app.shared.core.common.BottomSheetComponent
import app.shared.core.common.BottomSheetHost
import app.shared.core.common.BottomSheetPriority
import app.shared.core.common.BottomSheetUiConfig
import app.shared.core.common.ChatDialog
import app.core.ChatMenuAction
import app.shared.core.common.ChatPayComponent
import app.shared.core.common.ChatRoomActionsComponent
import app.shared.core.common.CoinShopNavigator
import app.shared.core.common.DefaultBottomSheetHost
import app.shared.core.common.DialogResult
import app.shared.core.common.FeatureInProgressComponent
import app.core.Gift
import app.shared.core.common.GiftLineEvent
import app.shared.core.common.GiftShopComponent
import app.shared.core.common.GiftShopSource
import app.shared.core.common.HaveConversationFirstComponent
import app.shared.core.common.MediaCropComponent
import app.shared.core.common.MediaPickerConfig
import app.shared.core.common.MediaPreviewComponent
import app.shared.core.common.MediaUploader
import app.shared.core.common.MessageSender
import app.shared.core.common.MiniCoinShopComponent
import app.shared.core.common.OneClickGiftingComponent
import app.shared.core.common.PermissionSet
import app.shared.core.common.PermissionSettingsComponent
import app.shared.core.common.PermissionSettingsTexts
import app.shared.core.common.PremiumMessageBuyingComponent
import app.core.PremiumMessageBuyingArgs
import app.core.IgnoreChatDialog.showIgnoreChat
import app.core.IgnoreChatResult
import app.shared.core.common.Res
import app.shared.core.common.SessionStore
import co.touchlab.kermit.Severity
import app.shared.core.common.StoreRepository
import app.shared.core.common.UnlockSensitiveContentComponent
import app.shared.core.common.UserPermission
import app.shared.core.common.UserProfileNavigator
import app.shared.core.common.galleryPermissionMessage
import app.shared.core.common.galleryPermissionTitle
import app.shared.core.common.launchMediaPicker
import app.core.launch
import app.shared.core.common.showBlockAndReport
import app.shared.core.common.showDialog
import app.shared.core.common.uiTextOf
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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import kotlin.reflect.typeOf
import app.core.ChatRoomViewModel

class DefaultChatRoomComponent(
    componentContext: ComponentContext,
    private val args: ChatRoomArgs,
    override val navigateToUserProfile: UserProfileNavigator,
    override val navigateToOutgoingCall: OutgoingCallNavigator,
    override val navigateToCoinShop: CoinShopNavigator,
    override val navigateToMediaViewer: (MediaPickerOverlayNavPoint) -> Unit,
    override val navigateBack: () -> Unit,
) : ChatRoomComponent(componentContext), BottomSheetHost {

    private val bottomSheetHost = DefaultBottomSheetHost(componentContext)

    // The view model is retained in the instance keeper and created through Koin on first access.
    private val viewModel: ChatRoomViewModel = run {
        // The instance keeper is keyed by type alone, so `args` shape the view model only when it
        // is first created. A retained instance keeps the args it was built with.
        val type = typeOf<ChatRoomViewModel>()
        var instance = instanceKeeper.get(type)
        if (instance == null) {
            instance = get<ChatRoomViewModel> { parametersOf(args) }
            instanceKeeper.put(type, instance)
        }
        instance as ChatRoomViewModel
    }

    override val isInputEnabled: Boolean = args.isInputEnabled

    private val overlayNavigation = StackNavigation<MediaPickerOverlayNavPoint>()

    /**
     * The stack always starts with Empty, so Preview and Crop are pushed above it and pop returns
     * to Empty. With handleBackButton set, back pops an overlay before it reaches the chat.
     */
    override val stack: Value<ChildStack<MediaPickerOverlayNavPoint, MediaPickerOverlayChild>> = childStack(
        source = overlayNavigation,
        serializer = MediaPickerOverlayNavPoint.serializer(),
        initialStack = { listOf(MediaPickerOverlayNavPoint.Empty) },
        handleBackButton = true,
        childFactory = ::createOverlayChild,
    )

    /**
     * The media picker and every Preview overlay share this one sender.
     */
    private val messageSender = MessageSender(componentScope)
    private var permissionsController: PermissionsController? = null

    private val permissions = get<PermissionsController>()
    private val storeRepository = get<StoreRepository>()
    private val sessionStore = get<SessionStore>()

    override val state: StateFlow<ChatRoomUiState> = viewModel.state

    /**
     * The chat id doubles as the title, which is also what the gift shop receives.
     */
    override val chatTitle: String = args.chatId

    init {
        componentScope.launch {
            launch {
                viewModel.effects.collect { effect -> handleEffect(effect) }
            }
        }
    }

    private fun openMediaPicker() {
        // Premium media is never offered in the "support" or "lola_assistant" chats (matched
        // ignoring case). With no current user or no permission set, the `== true` check makes
        // this false.
        val canSendPremium = !args.chatId.contentEquals("support", ignoreCase = true) &&
            !args.chatId.contentEquals("lola_assistant", ignoreCase = true) &&
            sessionStore.currentUser.value.getOrNull()?.permissions
                ?.let { PermissionSet.has(it, UserPermission.SendPremiumMessage) } == true
        launchMediaPicker(
            MediaPickerConfig(canSendPremium = canSendPremium),
            messageSender,
            { message ->
                viewModel.sendMediaMessage(message).onRight {
                    // The gift panel is hidden only when input is enabled, and only after a
                    // successful media send.
                    if (args.isInputEnabled) {
                        viewModel.setGiftPanelVisible(false)
                    }
                }
            },
            { args -> overlayNavigation.pushNew(MediaPickerOverlayNavPoint.Preview(args)) },
            { args -> overlayNavigation.pushNew(MediaPickerOverlayNavPoint.Crop(args)) },
            get<MediaUploader>(),
        )
    }

    override fun dispatch(event: ChatRoomAction) {
        viewModel.onAction(event)
    }

    /**
     * This only stores the controller, which requestGalleryPermission reads later.
     */
    override fun requestPermissions(permissionsController: PermissionsController) {
        this.permissionsController = permissionsController
    }

    /**
     * This dismisses only the top sheet, not the whole stack.
     */
    override fun closeComponent() {
        bottomSheetHost.dismissCurrent()
    }

    fun openBlockAndReport(args: BlockAndReportArgs, navigateBackOnBlock: Boolean) {
        showBlockAndReport(args) { result ->
            when (result) {
                is BlockAndReportResult.Dismissed -> Unit
                is BlockAndReportResult.Completed -> if (navigateBackOnBlock) navigateBack()
            }
            // This runs for both results, after navigateBack when a completed block asks for it.
            closeComponent()
        }
    }

    private fun handleEffect(effect: ChatRoomNavigation.ChatRoomDialogAction) {
        when (effect) {
            is ChatRoomNavigation.ChatRoomDialogAction.ChatRoomActions -> showChatRoomActions()
            is ChatRoomNavigation.ChatRoomDialogAction.BlockAndReport -> openBlockAndReport(effect.args, effect.navigateBackOnSuccess)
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

    fun showChatPay(messageId: String, messageText: String) {
        showBottomSheet(
            "chat_pay",
            uiConfig = BottomSheetUiConfig(true, true, true, true, contentPadding = Dp(16f)),
        ) { ctx, onDismiss ->
            ChatPayComponent(ctx, messageId, messageText, { id, text ->
                dispatch(ChatRoomAction.ChatPayAction(ChatRoomAction.ChatPayEvent.PayRequest(id, text)))
            }, onDismiss)
        }
    }

    fun showChatRoomActions() {
        showBottomSheet(
            "chat_room_actions",
            uiConfig = BottomSheetUiConfig(true, true, true),
        ) { componentContext, onDismiss ->
            ChatRoomActionsComponent(componentContext, viewModel.actionsState) { event: ChatMenuAction ->
                onDismiss()
                // The menu is dismissed before the action is dispatched, so the sheet is already
                // closing when the view model handles the choice.
                dispatch(ChatRoomAction.BottomSheetAction(event))
            }
        }
    }

    fun showFeatureInProgress() {
        showBottomSheet(
            "feature_in_progress",
            uiConfig = BottomSheetUiConfig(true, true, true),
        ) { ctx, onDismiss ->
            FeatureInProgressComponent(ctx) { onDismiss() }
        }
    }

    private fun showGallerySettingsPrompt(controller: PermissionsController) {
        showBottomSheet(
            "gallery_permission_settings",
            uiConfig = BottomSheetUiConfig(true, true, true),
        ) { ctx, onDismiss ->
            val strings = Res.string
            PermissionSettingsComponent(
                ctx,
                PermissionSettingsTexts(
                    uiTextOf(strings.galleryPermissionTitle),
                    uiTextOf(strings.galleryPermissionMessage),
                ),
                {
                    // The sheet closes first, then the system settings open.
                    onDismiss()
                    controller.openAppSettings()
                },
                onDismiss,
            )
        }
    }

    private fun showGiftShop() {
        // This sheet is pushed rather than shown, unlike the other sheets here.
        pushBottomSheet(
            "gift_shop",
            uiConfig = BottomSheetUiConfig(true, true, true, false, contentPadding = Dp(16f)),
        ) { ctx, onDismiss ->
            GiftShopComponent(
                ctx,
                chatTitle,
                GiftShopSource.CHAT,
                onDismiss,
                { giftId ->
                    viewModel.onGiftSelected(giftId)
                    // Same rule as after a media send: the panel is hidden only while input is
                    // enabled.
                    if (args.isInputEnabled) {
                        viewModel.setGiftPanelVisible(false)
                    }
                },
                {
                    // The sheet is dismissed before leaving for the coin shop.
                    onDismiss()
                    navigateToCoinShop.navigate(CoinShopArgs(false, "chat_room"))
                },
                "chat_room",
            )
        }
    }

    fun showHaveConversationFirst() {
        showBottomSheet(
            "have_conversation_first",
            uiConfig = BottomSheetUiConfig(true, true, true),
        ) { ctx, onDismiss ->
            HaveConversationFirstComponent(ctx) { onDismiss() }
        }
    }

    fun showChatDialog(dialog: ChatDialog) {
        showDialog(dialog) { result ->
            when (result) {
                is DialogResult.Dismissed -> Unit
                is DialogResult.Confirmed -> {
                    // The current sheet is closed before navigating back, and only on
                    // confirmation. Dismissal leaves the room as it is.
                    closeComponent()
                    navigateBack()
                }
            }
        }
    }

    fun requestGalleryPermission() {
        val controller = permissionsController
        // The controller is set only by requestPermissions. If that has not been called yet, the
        // request is logged and dropped, and no picker or prompt is shown.
        if (controller == null) {
            val logger = logger
            val tag = logger.tag
            // The minimum severity is checked first, so an error below the configured threshold is
            // never passed to processLog.
            if (logger.config.minSeverity <= Severity.Error) {
                logger.processLog(
                    Severity.Error,
                    tag,
                    null,
                    "MediaPermissionsController is null, cannot check gallery permission",
                )
            }
            return
        }
        // The picker opens only once GALLERY is granted. Either kind of denial shows the settings
        // prompt built with the Koin-provided controller, not the stored one.
        componentScope.launch {
            try {
                controller.providePermission(Permission.GALLERY)
                openMediaPicker()
            } catch (e: DeniedAlwaysException) {
                showGallerySettingsPrompt(permissions)
            } catch (e: DeniedException) {
                showGallerySettingsPrompt(permissions)
            }
        }
    }

    private fun showMiniCoinShop() {
        showBottomSheet(
            "mini_coin_shop",
            uiConfig = BottomSheetUiConfig(true, true, true, true, contentPadding = Dp(16f)),
        ) { ctx, onDismiss ->
            MiniCoinShopComponent(
                ctx,
                {
                    // Dismissal uses the sheet's own callback, while a purchase closes it through
                    // closeComponent. The view model hears about each outcome separately.
                    onDismiss()
                    viewModel.onMiniCoinShopDismissed()
                },
                { _ ->
                    closeComponent()
                    viewModel.onMiniCoinShopPurchased()
                },
                "chat_room",
            )
        }
    }

    private fun showOneClickGifting(gift: Gift) {
        showBottomSheet(
            "one_click_gifting",
            uiConfig = BottomSheetUiConfig(true, true, true, true, contentPadding = Dp(8f)),
        ) { ctx, onDismiss ->
            OneClickGiftingComponent(ctx, gift, onDismiss) { selectedGift, keepSheetOpen ->
                viewModel.onAction(ChatRoomAction.GiftLineAction(GiftLineEvent.SendGift(selectedGift, "chat_room")))
                // The gift is sent either way. The balance is refreshed only when the sheet stays
                // open to show it.
                if (keepSheetOpen) {
                    componentScope.launch { storeRepository.refreshBalance() }
                }
            }
        }
    }

    fun showPremiumMessageBuying(offer: PremiumMessageBuyingArgs) {
        showBottomSheet(
            "premium_message_buying",
            uiConfig = BottomSheetUiConfig(true, true, true, true, contentPadding = Dp(8f)),
        ) { ctx, _ ->
            PremiumMessageBuyingComponent(ctx, offer) { purchased ->
                if (purchased) {
                    componentScope.launch { storeRepository.refreshBalance() }
                }
                viewModel.onPremiumMessageSheetClosed()
            }
        }
    }

    fun showUnlockSensitiveContent(chatId: String, messageKey: String) {
        showBottomSheet(
            "unlock_sensitive_content",
            uiConfig = BottomSheetUiConfig(true, true, true, true, contentPadding = Dp(8f)),
        ) { ctx, onDismiss ->
            UnlockSensitiveContentComponent(ctx, { confirmed ->
                viewModel.unlockSensitiveContent(chatId, messageKey, confirmed)
                onDismiss()
            }, onDismiss)
        }
    }

    private fun createOverlayChild(
        point: MediaPickerOverlayNavPoint,
        context: ComponentContext,
    ): MediaPickerOverlayChild = when (point) {
        MediaPickerOverlayNavPoint.Empty -> MediaPickerOverlayChild.Empty
        is MediaPickerOverlayNavPoint.Preview -> MediaPickerOverlayChild.Preview(
            MediaPreviewComponent(context, point.args, messageSender) { overlayNavigation.pop() }
        )
        is MediaPickerOverlayNavPoint.Crop -> MediaPickerOverlayChild.Crop(
            MediaCropComponent(context, point.args) { overlayNavigation.pop() }
        )
    }

    /**
     * Every BottomSheetHost member delegates to bottomSheetHost, so these sheets share one host
     * bound to this component's context.
     */
    override fun showBottomSheet(
        key: String?,
        priority: BottomSheetPriority,
        delayMillis: Long,
        isDismissible: Boolean,
        uiConfig: BottomSheetUiConfig,
        onDismissed: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> BottomSheetComponent,
    ) {
        bottomSheetHost.showBottomSheet(key, priority, delayMillis, isDismissible, uiConfig, onDismissed, componentFactory)
    }

    override fun dismissBottomSheet() {
        bottomSheetHost.dismissBottomSheet()
    }

    override val bottomSheets
        get() = bottomSheetHost.bottomSheets

    override fun showPersistentBottomSheet(
        key: String?,
        priority: BottomSheetPriority,
        delayMillis: Long,
        isDismissible: Boolean,
        uiConfig: BottomSheetUiConfig,
        componentFactory: (ComponentContext, () -> Unit) -> BottomSheetComponent,
    ) {
        bottomSheetHost.showPersistentBottomSheet(key, priority, delayMillis, isDismissible, uiConfig, componentFactory)
    }

    override fun dismissAllBottomSheets() {
        bottomSheetHost.dismissAllBottomSheets()
    }

    override fun pushBottomSheet(
        key: String?,
        priority: BottomSheetPriority,
        delayMillis: Long,
        isDismissible: Boolean,
        uiConfig: BottomSheetUiConfig,
        onDismissed: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> BottomSheetComponent,
    ) {
        bottomSheetHost.pushBottomSheet(key, priority, delayMillis, isDismissible, uiConfig, onDismissed, componentFactory)
    }

    override fun replaceBottomSheet(
        key: String?,
        priority: BottomSheetPriority,
        delayMillis: Long,
        isDismissible: Boolean,
        uiConfig: BottomSheetUiConfig,
        onDismissed: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> BottomSheetComponent,
    ) {
        bottomSheetHost.replaceBottomSheet(key, priority, delayMillis, isDismissible, uiConfig, onDismissed, componentFactory)
    }

    override val bottomSheetState
        get() = bottomSheetHost.bottomSheetState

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
