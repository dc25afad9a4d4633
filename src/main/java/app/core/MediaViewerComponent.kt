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
        // The key is the view model's type, so each component context retains at most one
        // MediaViewerViewModel.
        val key = typeOf<MediaViewerViewModel>()
        (instanceKeeper.get(key)
            ?: get<MediaViewerViewModel> { parametersOf(args) }.also { instanceKeeper.put(key, it) })
            as MediaViewerViewModel
    }
    val uiState = viewModel.state

    init {
        // Runs in the component scope, so collection stops when that scope ends.
        scope.launch {
            viewModel.obtainEvents().collect { event ->
                when (event) {
                    ViewerAction.DismissAction -> dismissViewer()
                    ViewerAction.CoinShopAction -> showMiniCoinShopSheet()
                    is ViewerAction.PremiumAction -> showPremiumBuyingSheet(event.args)
                }
            }
        }
    }

    fun onEvent(event: ViewerEvent) {
        logger.d {
            "obtainEvent: $event"
        }
        when (event) {
            ViewerEvent.BackEvent -> navigateBack()

            is ViewerEvent.SelectEvent -> viewModel.unlockPremiumMedia(
                contentId = event.key,
            )

            is ViewerEvent.UnlockEvent -> {
                showSensitiveContentSheet(contentId = event.key)
            }

            ViewerEvent.CloseEvent -> viewModel.checkAccessAndLoad()
            ViewerEvent.MenuEvent -> showMenu()
        }
    }

    /**
     * Resets the sheet navigation without calling navigateBack, unlike BackEvent.
     */
    override fun dismissViewer() {
        reset()
    }

    fun showDeleteSheet() {
        replaceSheet(
            key = "media_viewer_delete",
            uiConfig = BottomSheetConfig(
                showHandle = true, isRound = true, isTopCorner = true,
                hasBottomPadding = true
            ),
            componentFactory = ::createDeleteComponent
        )
    }

    private fun createDeleteComponent(
        ctx: ComponentContext,
        onDismiss: () -> Unit
    ) = MediaViewerDeleteBottomSheetComponent(
        componentContext = ctx,
        conversationId = viewModel.conversationId,
        onDismiss = onDismiss,
        onDeleteConfirmed = { onDeleteConfirmed(onDismiss) },
        onDeleteAlternativeConfirmed = if (viewModel.conversationId != null) {
            { onDeleteAlternativeConfirmed(onDismiss) }
        } else null
    )

    private fun onDeleteConfirmed(onDismiss: () -> Unit) {
        // Closes the sheet before deleting, so the deletion runs after the sheet is gone.
        onDismiss()
        viewModel.deleteCurrentMediaForMe()
    }

    private fun onDeleteAlternativeConfirmed(onDismiss: () -> Unit) {
        onDismiss()
        viewModel.deleteCurrentMediaForBoth()
    }

    fun showMenu() {
        // Snapshots the state when the menu opens, so later state changes do not alter an open
        // menu. Must only be called while the state is a MenuState; the cast throws otherwise.
        val menuState = uiState.value as MenuState
        replaceSheet(
            key = "media_viewer_menu",
            uiConfig = BottomSheetConfig(
                showHandle = true, isRound = true, isTopCorner = true,
                hasBottomPadding = true
            ),
            componentFactory = { ctx, onDismiss ->
                createMenuComponent(menuState, ctx, onDismiss)
            }
        )
    }

    private fun createMenuComponent(
        menuState: MenuState,
        ctx: ComponentContext,
        onDismiss: () -> Unit
    ) = MediaViewerMenuBottomSheet(
        componentContext = ctx,
        menuItems = menuState.menuItems,
        menuContext = menuState.menuContext,
        onDismiss = onDismiss,
        onMenuItemClick = { onMenuFirstAction(onDismiss) },
        onSecondaryActionClick = { onMenuSecondAction(onDismiss) },
        onTertiaryActionClick = { onMenuDismissed(onDismiss) },
        onQuaternaryActionClick = { onMenuThirdAction(onDismiss) },
    )

    private fun onMenuFirstAction(onDismiss: () -> Unit) {
        onDismiss()
        viewModel.checkAccessAndLoad()
    }

    private fun onMenuSecondAction(onDismiss: () -> Unit) {
        onDismiss()
        navigateBack()
    }

    /**
     * The tertiary action only closes the sheet and has no other effect.
     */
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
                showHandle = true, isRound = true, isTopCorner = true,
                hasBottomPadding = true, topPadding = 16.dp
            ),
            componentFactory = ::createViewerComponent
        )
    }

    private fun createViewerComponent(ctx: ComponentContext, onDismiss: () -> Unit) =
        MiniCoinShopBottomSheetComponent(
            componentContext = ctx,
            onCloseSheet = { onViewerClosed(onDismiss) },
            onNavigateToCoinExchange = ::onViewerTextChanged,
            context = "media_viewer"
        )

    private fun onViewerClosed(onDismiss: () -> Unit) {
        onDismiss()
        viewModel.onPageChanged()
    }

    /**
     * The parameter is ignored. Navigating to the coin exchange closes the sheet and refreshes the
     * media.
     */
    private fun onViewerTextChanged(s: String) {
        dismissViewer()
        viewModel.refreshMedia()
    }

    fun showPremiumBuyingSheet(args: PremiumMessageBuyingArgs) {
        logger.d { "showPremiumBuyingBottomSheet: contentId=${args.contentId}" }
        replaceSheet(
            key = "premium_message_buying_viewer",
            uiConfig = BottomSheetConfig(
                showHandle = true, isRound = true, isTopCorner = true,
                hasBottomPadding = true, topPadding = 8.dp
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
        contentId = args,
        onBuyClicked = ::onPremiumBuyingResult
    )

    /**
     * The result is ignored, so the load is retried whether or not the purchase succeeded.
     */
    private fun onPremiumBuyingResult(result: Boolean) {
        viewModel.retryLoad()
    }

    fun showSensitiveContentSheet(contentId: String) {
        replaceSheet(
            key = "media_viewer_unlock_sensitive_content",
            uiConfig = BottomSheetConfig(
                showHandle = true, isRound = true, isTopCorner = true,
                hasBottomPadding = true, topPadding = 8.dp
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
        onConfirmed = { result ->
            onSensitiveContentUnlocked(contentId, onDismiss, result)
        },
        onDismiss = onDismiss
    )

    private fun onSensitiveContentUnlocked(
        contentId: String,
        onDismiss: () -> Unit,
        result: Boolean
    ) {
        // The unlock state is updated before the sheet closes, and a false result is passed on as
        // well.
        viewModel.updateUnlockState(contentId, result)
        onDismiss()
    }
}
