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

class MediaPickerPreviewComponent2(
    componentContext: ComponentContext,
    args: MediaPickerPreviewArgs,
    controller: ChatController,
    val navigateBack: () -> Unit,
) : BaseComponent2(componentContext), BottomSheetNavigator, DialogHost by BottomSheetComponentImpl(componentContext) {

    private val store: MediaPreviewViewModel

    private val uiState: StateFlow<MediaPickerState>

    init {

        controller.registerRetry(navigateBack) { retry ->
            showTryAgainDialog { retry() }
        }

        // A lambda, so these args and the eager isLoadingFlow collector are built only when Koin
        // creates a new view model; a retained one keeps the callbacks from the component that
        // created it.
        val parameters: () -> ParametersHolder = {
            parametersOf(
                MediaPreviewViewModel.Args(
                mediaItem = args.mediaItem,
                isSelected = args.isSelected,
                selectionPosition = args.selectionPosition,
                canBeSelected = args.canBeSelected,
                isFromCamera = args.isFromCamera,
                sendMedia = controller::onSendClick,
                backClicked = controller::onBackClick,
                cropClicked = controller::onCropClick,
                navigationBack = navigateBack,
                isLoadingFlow = controller.uploadState.map { it is UploadState.UploadingState }
                    .stateIn(
                        scope = getScope(),
                        initialValue = false,
                        started = SharingStarted.Eagerly
                    ),
                canSendPremiumMessage = args.canSendPremiumMessage,
                mediaExtra = controller.onMediaId,
                onPremiumMessage = controller::onPremiumMessageEvent
            ))
        }

        // Reuse the retained view model, or create it through Koin and retain it
        val type = typeOf<MediaPreviewViewModel>()
        // Keyed by type, so this keeper holds at most one MediaPreviewViewModel, and it outlives
        // configuration changes.
        var instance = instanceKeeper.get(type)
        if (instance == null) {
            // Uses the component's own Koin scope when it has one, otherwise the root scope.
            val koinScope = if ((this as Any) is KoinScopeComponent) {
                (this as KoinScopeComponent).scope
            } else {
                getKoin().scopeRegistry.rootScope
            }
            instance = koinScope.get<MediaPreviewViewModel>(MediaPreviewViewModel::class, null, parameters)
            instanceKeeper.put(type, instance)
        }
        // The cast holds because only this type is ever put under this key.
        store = instance as MediaPreviewViewModel
        uiState = store.uiState
    }

    override fun onIntent(event: MediaPickerAction) = store.onEvent(event)

    override fun getState(): StateFlow<MediaPickerState> = uiState
}
