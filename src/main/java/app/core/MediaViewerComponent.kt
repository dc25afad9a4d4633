/*
 * Builds the media viewer screen's component. It takes a view model that survives configuration
 * changes from instanceKeeper and exposes that view model's state. It turns UI events and the view
 * model's route events into view-model calls or bottom sheets. Each sheet opens through
 * replaceSheet from the delegated BottomSheetNavigator, using its own string key and a factory
 * that gets a child context and an onDismiss callback. Most sheet callbacks call onDismiss first
 * and then act on the view model or on navigation.
 */
package app.core

import ai.lola.app.feature.chats.media_viewer.navigation.MediaViewerArgs
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class MediaViewerComponent(
    componentContext: ComponentContext,
    private val args: MediaViewerArgs,
    private val navigateBack: () -> Unit,
) : ComponentBase(componentContext), BottomSheetNavigator by BottomSheetComponentImpl(
    componentContext
) {
    private val analytics: ProfileStorage = get<ProfileStorage>()

    // Reuses the retained view model if one exists, otherwise creates and retains a new one.
    private val viewModel: MediaViewerViewModel = run {
        // The view model's KType is the instanceKeeper key, so one instance of this type is kept
        // per component context. The args given through parametersOf apply only when that instance
        // is first created; a retained instance keeps the args it was built with.
        val key = typeOf<MediaViewerViewModel>()
        (instanceKeeper.get(key)
            ?: get<MediaViewerViewModel> { parametersOf(args) }.also { instanceKeeper.put(key, it) })
            as MediaViewerViewModel
    }
    /**
     * This is the view model's own state object, not a copy; showMenu reads its current value
     * directly.
     */
    val uiState = viewModel.state

    init {
        // Route events are collected in scope for as long as that scope runs. Dismiss closes all
        // sheets, CoinShop opens the coin shop, and Premium opens the buying sheet with the
        // event's args.
        scope.launch {
            viewModel.routeFlow.collect { event ->
                when (event) {
                    ViewerAction.DismissAction -> dismissViewer()
                    ViewerAction.CoinShopAction -> showMiniCoinShopSheet()
                    is ViewerAction.PremiumAction -> showPremiumBuyingSheet(event.args)
                }
            }
        }
    }

    fun onEvent(event: MediaViewerEvent) {
        logger.d {
            "obtainEvent: $event"
        }
        when (event) {
            // Back leaves the screen through the parent's callback, while dismissViewer only
            // closes sheets and keeps the viewer open.
            MediaViewerEvent.BackEvent -> navigateBack()

            is MediaViewerEvent.SelectEvent -> viewModel.unlockPremiumMedia(
                contentId = event.key,
            )

            is MediaViewerEvent.UnlockEvent -> {
                // Unlock changes no state here; the sheet's preview result later reaches
                // updateUnlockState under this same key.
                showSensitiveContentSheet(contentId = event.key)
            }

            // Calls the same view-model reload that the menu's follow item triggers.
            MediaViewerEvent.CloseEvent -> viewModel.checkAccessAndLoad()
            MediaViewerEvent.MenuEvent -> showMenu()
        }
    }

    /**
     * Closes every sheet without calling navigateBack, unlike BackEvent.
     */
    fun dismissViewer() {
        dismissAll()
    }

    fun showDeleteSheet() {
        // Opened from the menu's delete item after the menu has already called its own onDismiss.
        replaceSheet(
            key = "media_viewer_delete",
            uiConfig = BottomSheetConfig(
                showDragHandle = true
            ),
            componentFactory = ::createDeleteComponent
        )
    }

    private fun createDeleteComponent(
        ctx: ComponentContext,
        onDismiss: () -> Unit
    ) = MediaViewerDeleteBottomSheetComponent(
        componentContext = ctx,
        messageText = viewModel.conversationId,
        onDismiss = onDismiss,
        onDeleteForMe = { onDeleteConfirmed(onDismiss) },
        onSecondaryAction = if (viewModel.conversationId != null) {
            { onDeleteAlternativeConfirmed(onDismiss) }
        } else null
    )

    private fun onDeleteConfirmed(onDismiss: () -> Unit) {
        // The sheet closes before the deletion starts in the view model; the alternative handler
        // below uses the same order.
        onDismiss()
        viewModel.deleteCurrentMediaForMe()
    }

    private fun onDeleteAlternativeConfirmed(onDismiss: () -> Unit) {
        onDismiss()
        viewModel.deleteCurrentMediaForBoth()
    }

    fun showMenu() {
        // Snapshots the state when the menu opens, so later state changes do not alter an open
        // menu.
        val menuState = uiState.value
        replaceSheet(
            key = "media_viewer_menu",
            uiConfig = BottomSheetConfig(
                showDragHandle = true
            ),
            componentFactory = { ctx, onDismiss ->
                createMenuComponent(menuState, ctx, onDismiss)
            }
        )
    }

    private fun createMenuComponent(
        menuState: MediaViewerUiState,
        ctx: ComponentContext,
        onDismiss: () -> Unit
    ) = MediaViewerMenuBottomSheet(
        componentContext = ctx,
        showFollow = menuState.captureState != FollowingAndFollowersState.Idle,
        isFollowing = menuState.captureState == FollowingAndFollowersState.Hint ||
            menuState.captureState == FollowingAndFollowersState.Checking,
        onDismiss = onDismiss,
        onFollowClick = { onMenuFirstAction(onDismiss) },
        onFindInChatClick = { onMenuSecondAction(onDismiss) },
        onBlockAndReportClick = { onMenuDismissed(onDismiss) },
        onDeleteClick = { onMenuThirdAction(onDismiss) },
    )

    private fun onMenuFirstAction(onDismiss: () -> Unit) {
        onDismiss()
        viewModel.checkAccessAndLoad()
    }

    private fun onMenuSecondAction(onDismiss: () -> Unit) {
        onDismiss()
        // Find-in-chat closes the menu and then leaves the viewer through the parent's back
        // callback.
        navigateBack()
    }

    private fun onMenuDismissed(onDismiss: () -> Unit) {
        onDismiss()
    }

    private fun onMenuThirdAction(onDismiss: () -> Unit) {
        onDismiss()
        showDeleteSheet()
    }

    private fun showMiniCoinShopSheet() {
        replaceSheet(
            key = "mini_coin_shop_media_viewer",
            uiConfig = BottomSheetConfig(
                showDragHandle = true, topPadding = 16.dp
            ),
            componentFactory = ::createViewerComponent
        )
    }

    private fun createViewerComponent(ctx: ComponentContext, onDismiss: () -> Unit) =
        MiniCoinShopBottomSheetComponent(
            componentContext = ctx,
            onDismiss = { onViewerClosed(onDismiss) },
            onPackagePurchased = ::onViewerTextChanged,
            source = "media_viewer"
        )

    private fun onViewerClosed(onDismiss: () -> Unit) {
        onDismiss()
        viewModel.onPageChanged()
    }

    /**
     * The parameter is ignored. A purchase in the coin shop closes the sheet and refreshes the
     * media.
     */
    private fun onViewerTextChanged(productId: String) {
        dismissViewer()
        viewModel.refreshMedia()
    }

    fun showPremiumBuyingSheet(args: PremiumMessageBuyingArgs) {
        logger.d { "showPremiumBuyingBottomSheet: contentId=${args.contentId}" }
        replaceSheet(
            key = "premium_message_buying_viewer",
            uiConfig = BottomSheetConfig(
                showDragHandle = true, topPadding = 8.dp
            ),
            componentFactory = { ctx, onDismiss ->
                createPremiumBuyingComponent(args, ctx, onDismiss)
            }
        )
    }

    private fun createPremiumBuyingComponent(
        args: PremiumMessageBuyingArgs,
        ctx: ComponentContext,
        onDismiss: () -> Unit
    ) = PremiumMessageBuyingBottomSheet(
        componentContext = ctx,
        args = args,
        onConfirmUnlock = ::onPremiumBuyingResult
    )

    private fun onPremiumBuyingResult(result: Boolean) {
        // The Boolean is not read, so retryLoad runs for both a true and a false result.
        viewModel.retryLoad()
    }

    fun showSensitiveContentSheet(contentId: String) {
        replaceSheet(
            key = "media_viewer_unlock_sensitive_content",
            uiConfig = BottomSheetConfig(
                showDragHandle = true, topPadding = 8.dp
            ),
            componentFactory = { ctx, onDismiss ->
                createSensitiveContentComponent(contentId, ctx, onDismiss)
            }
        )
    }

    private fun createSensitiveContentComponent(
        contentId: String,
        ctx: ComponentContext,
        onDismiss: () -> Unit
    ) = UnlockSensitiveContentBottomSheetComponent(
        componentContext = ctx,
        onPreview = { result ->
            onSensitiveContentUnlocked(contentId, onDismiss, result)
        },
        onDismiss = onDismiss
    )

    private fun onSensitiveContentUnlocked(
        contentId: String,
        onDismiss: () -> Unit,
        result: Boolean
    ) {
        // contentId comes from the Unlock event's key and was captured when the sheet was created.
        // The state is updated before the sheet closes.
        viewModel.updateUnlockState(contentId, result)
        onDismiss()
    }
}
