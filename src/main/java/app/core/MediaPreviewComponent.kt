/*
 * Builds the preview screen for one picked media item: init registers the chat controller's
 * callbacks, then reuses the view model kept by the instance keeper or resolves a new one from
 * Koin with the navigation args and controller hooks. The state and onIntent members forward to
 * that single view model.
 */
package app.core

import ai.lola.app.feature.new_media_picker.preview.navigation.MediaPickerPreviewArgs
import com.arkivanov.decompose.ComponentContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class MediaPreviewComponent(
    componentContext: ComponentContext,
    args: MediaPickerPreviewArgs,
    controller: ChatController,
    val navigateBack: () -> Unit,
) : ComponentBase(componentContext), BottomSheetNavigator by BottomSheetComponentImpl(componentContext) {

    private val store: MediaPreviewViewModel

    private val uiState: StateFlow<MediaPreviewUiState>

    init {

        // Runs on every construction, even when the view model is reused; a retry request from the
        // controller opens the try-again dialog, whose action runs that retry.
        controller.setCallbacks(navigateBack) { retry ->
            showTryAgainDialog { retry() }
        }

        // Koin calls this lambda only when it creates a new view model, so the upload flow is
        // started in this component's scope only then, eagerly and with false until the controller
        // emits.
        val parameters: () -> ParametersHolder = {
            parametersOf(
                MediaPreviewViewModel.Args(
                initialMediaItem = args.mediaItem,
                initialIsSelected = args.isSelected,
                selectionPosition = args.selectionPosition,
                canBeSelected = args.canBeSelected,
                isFromCamera = args.isFromCamera,
                onSendClick = controller::onItemToggled,
                onBackClick = controller::onItemAction,
                onCropClick = controller::onPreviewItem,
                navigateBack = navigateBack,
                isUploadingFlow = controller.uploadingState.map { it is UploadState.Uploading }
                    .stateIn(
                        scope = scope,
                        initialValue = false,
                        started = SharingStarted.Eagerly
                    ),
                canSendPremiumMessage = args.canSendPremiumMessage,
                premiumMessageState = controller.statusFlow,
                onPremiumMessageEvent = controller::onPremiumMessage
            ))
        }

        // Reuse the retained view model, or create it through Koin and retain it
        val type = typeOf<MediaPreviewViewModel>()
        var instance = instanceKeeper.get(type)
        if (instance == null) {
            // Components that own a Koin scope resolve from it; all others use the root scope.
            val koinScope = if ((this as Any) is KoinScopeComponent) {
                (this as KoinScopeComponent).scope
            } else {
                getKoin().scopeRegistry.rootScope
            }
            instance = koinScope.get<MediaPreviewViewModel>(MediaPreviewViewModel::class, null, parameters)
            instanceKeeper.put(type, instance)
        }
        // The cast relies on only this view model being stored under this type key.
        store = instance as MediaPreviewViewModel
        uiState = store.uiState
    }

    fun onIntent(event: MediaPickerAction) = store.onEvent(event)

    val state: StateFlow<MediaPreviewUiState> get() = uiState
}
