package app.core

import kotlinx.coroutines.flow.StateFlow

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
    val effects: EventFlow2<BeautyEffect> = effectChannel.asVideoItem()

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
}
