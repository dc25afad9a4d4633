/*
 * Connects the media picker view model to navigation: the component holds a retained view model,
 * exposes its state flows and forwards UI events and consumed effects to it. A collector started
 * at construction turns the view model's close and selection events into the constructor
 * callbacks. It turns error and permission events into queued bottom sheets whose buttons feed
 * events back into the view model.
 */
package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData
import ai.lola.app.feature.media_picker.ui.utils.MediaPickerConfig
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlin.reflect.typeOf
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.launch

/**
 * Resolves the [MediaPickerViewModel] from Koin, keeps it in the instance keeper and turns
 * the view model's events into navigation callbacks and sheets.
 */
class MediaPickerComponent(
    componentContext: ComponentContext,
    private val config: MediaPickerConfig,
    val navigateBack: () -> Unit,
    val onMediaSelected: (MediaData) -> Unit,
) : ComponentBase(componentContext),
    BottomSheetNavigator by BottomSheetComponentImpl(componentContext) {

    /**
     * The instance keeper retains this under its type, so the Koin lookup with config runs only
     * when no retained instance exists, and not again after a configuration change.
     */
    private val viewModel: MediaPickerViewModel =
        instanceKeeper.getOrCreate(typeOf<MediaPickerViewModel>()) {
            get<MediaPickerViewModel> { parametersOf(config) }
        }

    val playbackState = viewModel.mediaState
    val uiState = viewModel.uiState

    fun dispatchEvent(event: CameraOrGalleryEvent) = viewModel.onEvent(event)
    fun dispatchEffect(effect: CameraOrGalleryStateEventConsumed) = viewModel.onEventConsumed(effect)

    init {
        // Collection starts in componentScope at construction; the when has no else branch, so
        // only the four listed event kinds cause any action.
        componentScope.launch {
            launch {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        MediaSourceEvent.ClosePickerEvent -> navigateBack()
                        is MediaSourceEvent.MediaSelectedResult -> onMediaSelected(event.data)
                        is VideoDurationError -> {
                            // Keyed sheet for the duration error; Retry dispatches
                            // MediaSelectedEvent with the retry value, so selection runs again
                            // through the view model.
                            enqueueSheet(
                                key = "video_duration_error",
                            ) { ctx, onDismiss ->
                                RetryableErrorComponent(
                                    componentContext = ctx,
                                    uiState = event.uiState,
                                    onRetryClick = { dispatchEvent(CameraOrGalleryEvent.MediaSelectedEvent(it)) },
                                    onDismiss = onDismiss,
                                )
                            }
                        }

                        // Unkeyed permission dialog; its primary button sends DismissEvent to the
                        // view model, while closing the sheet itself goes through the supplied
                        // onDismiss.
                        PermanentlyDeniedEvent -> {
                            enqueueSheet { ctx, onDismiss ->
                                DialogComponent(
                                    componentContext = ctx,
                                    config = DialogConfig(
                                        title = Res.string.mediaPermissionTitle.toUiText(),
                                        message = Res.string.mediaPermissionText.toUiText(),
                                        primaryButton = ButtonUiState.Text(
                                            title = Res.string.get_go_to_settings.toUiText(),
                                            style = ButtonUiState.Style.Primary,
                                            layout = ButtonUiState.Layout.XLarge,
                                        ),
                                    ),
                                    onPrimaryClick = { dispatchEvent(CameraOrGalleryEvent.DismissEvent) },
                                    onDismiss = onDismiss,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
