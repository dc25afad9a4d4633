/*
 * Connects the media picker screen to a view model that is kept across instances, and turns the
 * view model's one-off effects into callbacks, bottom sheets or opening a preview. On its first
 * access the view model is created through Koin, with a config built from the args, and is then
 * stored in the instance keeper. Effects are collected from init onward. Each OpenPreview effect
 * restarts a separate job that turns the preview controller's events into picker intents, measured
 * against the item's selection state when the preview opened. Intents from the UI pass straight to
 * the view model.
 */
package app.core

import ai.lola.app.feature.new_media_picker.crop.navigation.MediaPickerCropArgs
import ai.lola.app.feature.new_media_picker.preview.navigation.MediaPickerPreviewArgs
import app.shared.core.common.PermissionSettingsComponent
import app.shared.core.common.PermissionSettingsTexts
import arrow.core.Either
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.parametersOf
import kotlin.reflect.typeOf

class DefaultNewMediaPickerComponent(
    componentContext: ComponentContext,
    private val previewController: ChatController,
    private val args: NewMediaPickerArgs,
    private val onUploadMedia: suspend (MediaUploadPayload) -> Either<MediaUploadError, Unit>,
    private val onDismiss: () -> Unit,
    private val onOpenPreview: OpenPreviewListener,
    private val navigateToMediaPickerCrop: CropRequestListener,
) : NewMediaPickerComponent(componentContext),
    BottomSheetNavigator by BottomSheetComponentImpl(componentContext) {

    // Retained in the instance keeper; created through Koin on first access
    private val viewModel: NewMediaPickerViewModel = run {
        // The reified type serves as the instance keeper key, so every later lookup finds the same
        // stored view model.
        val type = typeOf<NewMediaPickerViewModel>()
        val owner: Any = this
        val instance = instanceKeeper.get(type) ?: run {
            // Uses the component's own Koin scope when it has one, and falls back to the root
            // scope otherwise.
            val koinScope = if (owner is KoinScopeComponent) owner.scope else getKoin().scopeRegistry.rootScope
            koinScope.get<NewMediaPickerViewModel>(NewMediaPickerViewModel::class, null) {
                parametersOf(
                    NewMediaPickerViewModel.ServiceConfig(
                        maxSelection = args.maxSelection,
                        mediaType = args.mediaFilter,
                        canSendPremiumMessage = args.canSendPremiumMessage,
                        onUploadMedia = onUploadMedia,
                    ),
                    previewController
                )
            }.also { instanceKeeper.put(type, it) }
        }
        // The two branches yield a looser common type, so the cast brings back the view model
        // type.
        instance as NewMediaPickerViewModel
    }
    /**
     * State is handed on unchanged from the view model.
     */
    override val state: StateFlow<MediaPickerUiState> = viewModel.state

    /**
     * Holds the current preview-event collection, so opening a new preview can cancel the one
     * before.
     */
    private var job: Job? = null

    init {
        // This collection lives as long as the component's scope, and effects are handled in the
        // order they are emitted.
        launch {
            viewModel.effects.collect { action ->
                when (action) {
                    NewMediaPickerEffect.Dismiss -> onDismiss()
                    // The preview is closed first, and then the picker itself is dismissed.
                    NewMediaPickerEffect.DismissFromPreview -> {
                        previewController?.onClose()
                        onDismiss()
                    }

                    NewMediaPickerEffect.ShowNetworkError -> {
                        // Confirming the dialog sends a Retry action back through the view model.
                        showTryAgainDialog { viewModel.onIntent(NewMediaPickerIntent.SendEvent(MediaPickerSendAction.Retry)) }
                    }

                    is NewMediaPickerEffect.ShowNetworkErrorFromPreview -> {
                        // A failure raised from the preview is shown inside the preview with the
                        // retry the effect carries, not as a dialog.
                        previewController?.showRetry(action.retry)
                    }

                    NewMediaPickerEffect.ShowCameraDeniedSheet -> showPermissionDeniedPrompt()
                    NewMediaPickerEffect.ShowCameraMediaTypeSheet -> showCropPrompt()
                    NewMediaPickerEffect.ShowLimitedAccessManageSheet -> showPermissionRequestPrompt()
                    is NewMediaPickerEffect.OpenPreview -> {
                        // The event collection is restarted before the preview opens, so the
                        // preview's events are routed with this item's selection baseline.
                        restartSelectionCollection(action)
                        onOpenPreview.onOpenPreview(buildPreviewArgs(action = action))
                    }
                }
            }
        }
    }


    /**
     * Intents are passed to the view model without any change.
     */
    override fun onIntent(event: NewMediaPickerIntent) {
        viewModel.onIntent(event)
    }

    private fun buildPreviewArgs(action: NewMediaPickerEffect.OpenPreview): MediaPickerPreviewArgs {
        val itemId = action.item.id
        val isFromCamera = action.isFromCamera
        val selection = viewModel.state.value.selection
        // indexOfFirst returns -1 when the item is absent, so adding 1 gives a 1-based position or
        // 0. With the items [a, b, c], b gives 2 and an unlisted d gives 0.
        val foundIndex = selection.items.indexOfFirst { it.id == itemId } + 1
        // A camera capture never counts as already selected, even when its id matches a selected
        // item.
        val initiallySelected = isFromCamera.not() && foundIndex > 0
        // Items not yet selected get the next free position
        val selectedIndex = if (initiallySelected) foundIndex else selection.items.size + 1
        // With 3 of 3 allowed items selected, a new item gets position 4, which is more than 3, so
        // it can't be selected. An item already at position 2 still can.
        val canSelect = selectedIndex <= selection.maxSelection
        return MediaPickerPreviewArgs(
            mediaItem = action.item,
            isSelected = initiallySelected,
            selectionPosition = selectedIndex,
            canBeSelected = canSelect,
            isFromCamera = isFromCamera,
            canSendPremiumMessage = args.canSendPremiumMessage
        )
    }

    private fun restartSelectionCollection(action: NewMediaPickerEffect.OpenPreview) {
        job?.cancel()
        job = launch {

            // The baseline is worked out the same way as in buildPreviewArgs, from the state at
            // the moment the preview opens.
            val itemId = action.item.id
            val isFromCamera = action.isFromCamera
            val selection = viewModel.state.value.selection
            val selectedIndex = selection.items.indexOfFirst { it.id == itemId } + 1

            val wasSelected = selectedIndex > 0 && isFromCamera.not()
            // collectLatest cancels the handling of an event when a newer one arrives before it
            // finishes.
            previewController.events.collectLatest { action ->
                when (action) {
                    is PreviewAction.Send -> {
                        viewModel.onIntent(NewMediaPickerIntent.SendEvent(MediaPickerSendAction.SendFromPreview(action.previewItem, action.isSelected)))
                    }

                    is PreviewAction.Cancel -> {
                        // Toggles only when the final choice differs from the baseline. If an item
                        // started unselected and the user selected it and then cancelled, true !=
                        // false and the item is added. If the two match, nothing changes.
                        if (action.isSelected != wasSelected) viewModel.onIntent(
                            NewMediaPickerIntent.SelectionEvent(SelectionAction.ToggleMedia(action.previewItem))
                        )

                    }

                    is PreviewAction.Crop -> navigateToMediaPickerCrop.onCrop(MediaPickerCropArgs(action.previewItem))
                    is PreviewAction.PremiumMessageEventReceived -> viewModel.onIntent(
                        NewMediaPickerIntent.PremiumMessageEvent(action.previewItem)
                    )
                }
            }
        }
    }

    private fun showPermissionDeniedPrompt() {
        // The sheet factory gets a child context and a dismiss callback, and each action uses that
        // callback to close the sheet.
        enqueueSheet { componentContext, onDismiss ->
            PermissionSettingsComponent(
                componentContext,
                texts = PermissionSettingsTexts(
                    title = ofResource(StringResources.openSettingsTitle),
                    message = ofResource(StringResources.openSettingsSubtitle)
                ),
                onOpenSettings = {
                    onDismiss()
                    viewModel.permissionsController?.openAppSettings()
                },
                onDismiss = onDismiss
            )
        }
    }

    /**
     * Offers a choice of media type: the first option picks an image, the second a video, and the
     * third only closes the sheet.
     */
    private fun showCropPrompt() {
        enqueueSheet { componentContext, onDismiss ->
            ChooseMediaTypeBottomSheetComponent(
                componentContext = componentContext,
                onEvent = { action ->
                    when (action) {
                        ChooseMediaTypeEvent.ThirdOption -> {
                            onDismiss()
                        }

                        ChooseMediaTypeEvent.FirstOption -> {
                            onDismiss()
                            viewModel.onIntent(NewMediaPickerIntent.MediaEvent(PickerEvent.PickImageEvent))
                        }

                        ChooseMediaTypeEvent.SecondOption -> {
                            onDismiss()
                            viewModel.onIntent(NewMediaPickerIntent.MediaEvent(PickerEvent.PickVideoEvent))
                        }
                    }
                }
            )
        }
    }

    private fun showPermissionRequestPrompt() {
        enqueueSheet { componentContext, onDismiss ->
            LimitedAccessManageBottomSheet(
                componentContext = componentContext,
                onEvent = { action ->
                    onDismiss()
                    when (action) {
                        // The sheet is already dismissed before this branch runs. If the view
                        // model has no permissions controller, nothing more happens. Otherwise
                        // settings open through PermissionChecker, with viewModel.retry passed as
                        // the callback.
                        PhotoPickerAction.SelectMorePhotos.INSTANCE -> {
                            viewModel.permissionsController?.let {
                                PermissionChecker.openAppSettings(it) {
                                    viewModel.retry()
                                }
                            }
                        }

                        // changeSettings is called on the view model before the app settings open.
                        PhotoPickerAction.ChangeSettings.INSTANCE -> {
                            viewModel.changeSettings()
                            viewModel.permissionsController?.openAppSettings()
                        }

                        // Cancel does nothing beyond the dismissal above.
                        PhotoPickerAction.Cancel.INSTANCE -> {}
                    }
                }
            )
        }
    }

}
