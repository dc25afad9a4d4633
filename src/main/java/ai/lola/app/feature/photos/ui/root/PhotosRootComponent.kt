/*
 * Drives the photos viewer screen. A retained view model owns the state; its state flow is
 * mirrored into a pages navigation whose children are PhotoStoryComponent instances. Its effects
 * flow is turned into back, call, chat-room and coin-shop navigation, or into bottom sheets queued
 * through the inherited sheet navigator. Events from the UI and from sheet callbacks all go back
 * to the view model through handleEvent. Both collectors start in init on the component scope,
 * after childPages has been built from the state's first snapshot.
 */
package ai.lola.app.feature.photos.ui.root

import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import ai.lola.app.feature.photos.navigation.PhotosArgs
import ai.lola.app.feature.photos.navigation.WhosePhotos
import ai.lola.app.feature.private_call.navigation.PrivateCallOutgoingNavigator
import androidx.compose.ui.unit.dp
import app.core.BottomSheetConfig
import app.core.ChatRoomNavigator
import app.core.ChatSource
import app.core.CoinShopCallback
import app.core.GiftShopBottomSheetComponent
import app.core.OnboardingItems
import app.core.PermissionChecker
import app.core.PhotoStoryComponent
import app.core.PhotosActionsBottomSheetComponent
import app.core.PhotosActionsUiState
import app.core.RemoveConfirmComponent
import app.core.showBlockAndReport
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.router.pages.Pages
import com.arkivanov.decompose.router.pages.PagesNavigation
import com.arkivanov.decompose.router.pages.childPages
import com.arkivanov.decompose.router.pages.select
import com.arkivanov.decompose.value.Value
import dev.icerock.moko.permissions.PermissionsController
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch

class PhotosRootComponent(
    componentContext: ComponentContext,
    private val args: PhotosArgs,
    val navigateBack: () -> Unit,
    val navigateToOutgoingCall: PrivateCallOutgoingNavigator,
    val navigateToChatRoom: ChatRoomNavigator,
    val navigateToCoinShop: CoinShopCallback,
) : PhotosRootBase(componentContext) {

    // Retained in the instance keeper; created through Koin on first access.
    private val viewModel: PhotosRootViewModel = run {
        // The KType serves as the instance-keeper key, so an already retained view model is reused
        // and Koin, given args, is asked only on first creation; later args do not reach an
        // instance that is already retained.
        val key = typeOf<PhotosRootViewModel>()
        var instance = instanceKeeper.get(key)
        if (instance == null) {
            instance = get<PhotosRootViewModel>(parameters = { parametersOf(args) })
            instanceKeeper.put(key, instance)
        }
        instance as PhotosRootViewModel
    }

    /**
     * Resolved from Koin and read only when an outgoing call is requested, to report whether
     * camera and microphone are granted.
     */
    private val permissions: PermissionsController = get()

    override val uiState: StateFlow<PhotosRootUiState> = viewModel.state

    private val pagesNavigation = PagesNavigation<PhotoUiState>()
    /**
     * Initial pages come from the view model's current state at creation time, and back presses
     * are left to the parent because handleBackButton is false. Each PhotoUiState config becomes a
     * PhotoStoryComponent, with avatar passed as promo and moderationStatus as uiState.
     */
    override val childPages: Value<ChildPages<PhotoUiState, PhotoStoryComponent>> =
        childPages(
            source = pagesNavigation,
            serializer = PhotoUiState.serializer(),
            handleBackButton = false,
            initialPages = {
                Pages(
                    items = viewModel.state.value.photos,
                    selectedIndex = viewModel.state.value.currentIndex,
                )
            },
            childFactory = { config, childComponentContext ->
                PhotoStoryComponent(
                    componentContext = childComponentContext,
                    photoId = config.photoId,
                    photoUrl = config.photoUrl,
                    promo = config.avatar,
                    uiState = config.moderationStatus,
                )
            }
        )

    init {
        // Every state emission replaces the page list and clamps the old selection into the new
        // range, so the intermediate Pages stay valid: a selection of 4 with a new list of 3
        // photos becomes 2, and an empty list gets -1.
        scope.launch {
            viewModel.state.collect { state ->
                pagesNavigation.navigate(
                    transformer = { pages ->
                        pages.copy(
                            items = state.photos,
                            selectedIndex = if (state.photos.isNotEmpty()) {
                                pages.selectedIndex.coerceIn(state.photos.indices)
                            } else {
                                -1
                            },
                        )
                    },
                    onComplete = { _, _ -> },
                )
                // The clamped index is only a placeholder; the view model's currentIndex is then
                // selected as the real position.
                pagesNavigation.select(index = state.currentIndex)
            }
        }

        scope.launch {
            // Maps each view-model effect to a navigation callback or a sheet; the call effect
            // also carries the current camera-and-microphone permission result.
            viewModel.effects.collect { action ->
                when (action) {
                    PhotosAction.NavigateBack -> navigateBack()
                    is PhotosAction.NavigateToOutgoingCall -> navigateToOutgoingCall.navigate(
                        action.args,
                        PermissionChecker.isCameraAndMicrophoneGranted(permissions)
                    )

                    is PhotosAction.NavigateToChatRoom -> navigateToChatRoom.navigate(action.args)
                    is PhotosAction.Sheet -> when (action) {
                        is PhotosAction.Sheet.Banner -> enqueueSheet(key = "photos_actions") { context, onDismiss ->
                            PhotosActionsBottomSheetComponent(
                                componentContext = context,
                                uiState = PhotosActionsUiState(
                                    actions = OnboardingItems.buildItems(
                                        action.showBlock,
                                        args.whose is WhosePhotos.Own,
                                    )
                                ),
                                obtainEvent = { menuAction ->
                                    handleEvent(PhotosEvent.MoreAction(menuAction))
                                    onDismiss()
                                }
                            )
                        }

                        // Share opens the gift shop only for another user's photos that have a
                        // known user id; otherwise nothing happens.
                        PhotosAction.Sheet.Share -> showGiftShopMedia()

                        is PhotosAction.Sheet.BlockAndReport -> showBlockAndReport(
                            args = action.args,
                            onCallback = { },
                        )

                        // Confirming sends DeleteClick to the view model before closing the sheet.
                        // Dismissing only closes it, so no removal is requested.
                        PhotosAction.Sheet.Remove -> enqueueSheet(key = "remove_photo_bottom_sheet") { context, onDismiss ->
                            RemoveConfirmComponent(
                                componentContext = context,
                                onRemoveClick = {
                                    handleEvent(PhotosEvent.DeleteClick)
                                    onDismiss()
                                },
                                onCancelClick = { onDismiss() },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * This is the single entry point for events, used by the UI and by sheet callbacks such as the
     * actions menu and the remove confirmation.
     */
    override fun handleEvent(event: PhotosEvent) {
        viewModel.handleEvent(event)
    }

    private fun showGiftShopMedia() {
        // Own photos return here without showing a sheet.
        val others = args.whose as? WhosePhotos.Others ?: return
        val targetUserId = others.userId

        // A missing target user id also ends the call without showing anything.
        if (targetUserId == null) {
            return
        }

        // Pushed rather than enqueued. Opening the coin shop from inside the sheet closes the
        // sheet first, then navigates with source profileMedia.
        pushSheet(
            key = "gift_shop_profile_media",
            config = BottomSheetConfig(skipPartiallyExpanded = true, showDragHandle = true, enableDragToDismiss = true, enableOverlay = false, topPadding = 16.dp),
        ) { context, onDismiss ->
            GiftShopBottomSheetComponent(
                componentContext = context,
                targetUserId = targetUserId,
                contextType = ChatSource.CHAT,
                onDismiss = onDismiss,
                onGiftSent = { _ -> },
                openCoinShop = {
                    onDismiss()
                    navigateToCoinShop.navigate(
                        CoinShopArgs(
                            navigatingFromTab = false,
                            source = "profileMedia",
                        )
                    )
                },
                sourceScreen = "profileMedia",
            )
        }
    }
}
