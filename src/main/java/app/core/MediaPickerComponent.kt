package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaPickerConfig
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlin.reflect.typeOf
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Resolves the [MediaPickerViewModel] from Koin, keeps it in the instance keeper and turns
 * the view model's events into navigation callbacks and sheets.
 */
class MediaPickerComponent(
    componentContext: ComponentContext,
    private val config: MediaPickerConfig,
    val navigateBack: () -> Unit,
    val onMediaSelected: (SelectedMedia) -> Unit,
) : StoryComponent<MediaPickerPlaybackState, StoryIntent, MediaPickerAction>(componentContext),
    BottomSheetNavigator by BottomSheetComponentImpl(componentContext) {

    /**
     * getOrCreate returns the stored view model for this type key, so Koin resolves it and reads
     * config only on first creation. Later instances of this component reuse the kept one.
     */
    private val viewModel: MediaPickerViewModel =
        instanceKeeper.getOrCreate(typeOf<MediaPickerViewModel>()) {
            get<MediaPickerViewModel> { parametersOf(config) }
        }

    private val playbackState = viewModel.mediaState
    private val uiState = viewModel.uiState

    override fun getUiState() = uiState
    override fun getPlaybackState() = playbackState
    /**
     * Intents are forwarded unchanged; the component keeps no state of its own.
     */
    override fun dispatchEvent(event: StoryIntent) = viewModel.onEvent(event)
    /**
     * Effects are reported back to the view model as consumed once handled.
     */
    override fun dispatchEffect(effect: MediaPickerAction) = viewModel.onEventConsumed(effect)

    init {
        componentScope.launchWithErrorAndHandler {
            launchWithErrorAndHandler {
                // Collection runs for the component's lifetime; each event maps to one callback or
                // one queued sheet.
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        MediaSourceEvent.ClosePickerEvent -> navigateBack()
                        is MediaSourceEvent.MediaSelectedResult -> onMediaSelected(event.media)
                        is VideoDurationError -> {
                            // Only this sheet carries a tag; the permission sheet is queued
                            // untagged.
                            enqueueSheet(
                                key = "video_duration_error",
                            ) { ctx, onDismiss ->
                                RetryableErrorComponent(
                                    componentContext = ctx,
                                    uiState = event.uiState,
                                    onRetry = { dispatchEvent(StoryIntent.MediaSelectedEvent(it)) },
                                    onDismiss = onDismiss,
                                )
                            }
                        }

                        PermissionRequired -> {
                            enqueueSheet { ctx, onDismiss ->
                                PermissionComponent(
                                    componentContext = ctx,
                                    uiState = OpenSettingsUiState(
                                        titleRes = Res.string.mediaPermissionTitle.toUiText(),
                                        textRes = Res.string.mediaPermissionText.toUiText(),
                                    ),
                                    onOpenSettings = { dispatchEvent(StoryIntent.DismissEvent) },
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
