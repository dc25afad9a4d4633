/*
 * Turns events from the story step screen into either one-shot navigation events or changes to UI
 * state. Back and add-story events are sent through the event channel, which observers read as
 * eventFlow. Photo clicks replace the state value with a copy that has one selection flag flipped.
 */
package app.core

import ai.lola.app.feature.media_picker.navigation.MediaPickerArgs
import ai.lola.app.feature.media_picker.navigation.MediaPickerMediaType
import ai.lola.app.feature.media_picker.navigation.MediaPickerResultType
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ViewModel for the locker "Story" step.
 */
class LockerStoryStepViewModel : BaseViewModel() {
    
    // Navigation events
    private val _events = EventChannel<NavigationEvent>()
    val eventFlow = _events.asEventFlow()
    
    // UI state
    private val _state = kotlinx.coroutines.flow.MutableStateFlow(LockerStoryStepUiState())
    /**
     * Exposes the mutable flow itself rather than a read-only view, so code in the same module can
     * also write the state.
     */
    internal val state = _state
    

    /**
     * Handle UI events from LockerStoryStep composable.
     */
    fun onEvent(event: LockerStoryStepEvent) {
        when (event) {
            LockerStoryStepEvent.OnBackClick.INSTANCE -> {
                _events.setValue(NavigationEvent.NavigateBack)
            }
            
            LockerStoryStepEvent.AddStory.INSTANCE -> {
                logger.d { "LockerStoryStepEvent.AddStory - Opening media picker" }
                // Asks the picker for video media and tags the result as a story upload.
                _events.setValue(
                    NavigationEvent.NavigateToMediaPicker(
                        MediaPickerArgs(
                            resultType = MediaPickerResultType.Upload.Story,
                            mediaType = MediaPickerMediaType.VIDEO
                        )
                    )
                )
            }
            
            LockerStoryStepEvent.OnPhoto1Click.INSTANCE -> {
                // Flips the flag with copy, so other state fields are kept: false becomes true,
                // and a second click sets it back to false.
                _state.value = _state.value.copy(photo1Selected = !_state.value.photo1Selected)
            }
            
            LockerStoryStepEvent.OnPhoto2Click.INSTANCE -> {
                _state.value = _state.value.copy(photo2Selected = !_state.value.photo2Selected)
            }
        }
    }
    
    /**
     * Navigation events emitted by the ViewModel.
     */
    sealed interface NavigationEvent {
        data object NavigateBack : NavigationEvent
        data object NavigateToNextStep : NavigationEvent
        data class NavigateToMediaPicker(val args: MediaPickerArgs) : NavigationEvent
    }
}
