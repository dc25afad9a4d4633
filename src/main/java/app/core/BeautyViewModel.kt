package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** The beauty filters screen's state: the stored options the effect is applied with. */
typealias FlashScreenState = BeautyOptions

/** One-off requests from the beauty filters screen to the component that shows it. */
sealed interface BeautyEffect {
    data object BackRequested : BeautyEffect
}

/**
 * Backs the beauty filters screen: its state is the stored beauty options, it starts and stops the
 * local camera preview, and asks its component to go back.
 */
class BeautyViewModel(
    private val storage: ReportOptionsStorage,
    private val agoraService: AgoraService,
) : BaseInstance() {
    private val effectChannel = StateHolder2<BeautyEffect>()
    val effects: ReadOnlyEventFlow<BeautyEffect> = effectChannel.asVideoItem()

    val state: StateFlow<FlashScreenState> = storage.state

    fun onEvent(event: BeautyEvent) {
        when (event) {
            // The front camera is shown, as on the call screen.
            is BeautyEvent.StartPreview -> agoraService.setupLocalVideo(event.activity, event.view, true, null)
            BeautyEvent.OnBackClick -> effectChannel.setValue(BeautyEffect.BackRequested)
        }
    }

    fun stopLocalPreview() {
        agoraService.stopLocalPreview()
    }

    /** The slider value while it is dragged, before the release stores it; null when not dragging. */
    private val draggedValue = MutableStateFlow<Float?>(null)
    private val committing = MutableStateFlow(false)

    /** The stored options as the screen shows them: the effect chips and the chosen effect's slider. */
    val uiState: StateFlow<BeautyUiState> = combine(storage.state, draggedValue, committing) { options, dragged, isCommitting ->
        options.toUiState(dragged, isCommitting)
    }.stateIn(scope, SharingStarted.Eagerly, storage.state.value.toUiState(null, false))

    fun onUiEvent(event: BeautyUiEvent) {
        when (event) {
            BeautyUiEvent.OnBackClick -> onEvent(BeautyEvent.OnBackClick)
            is BeautyUiEvent.SelectEffect -> launch {
                draggedValue.value = null
                storage.updateOptions { it.copy(preset = event.preset) }
            }
            is BeautyUiEvent.SelectedFilter -> when (val slider = event.event) {
                is SliderEvent.ValueChanged -> draggedValue.value = slider.value
                SliderEvent.Finished -> {
                    val value = draggedValue.value ?: return
                    launch {
                        committing.value = true
                        try {
                            storage.updateOptions { it.withStrength(value) }
                        } finally {
                            draggedValue.value = null
                            committing.value = false
                        }
                    }
                }
            }
        }
    }
}
