/*
 * Runs the locker photo step by keeping one LockerPhotosViewModel in the instance keeper, exposing
 * its uiState and passing UI events to it. An init coroutine collects the view model's one-shot
 * MediaPickerResult effects and turns each into navigation: the next step, the media picker for a
 * locker photo upload, a try-again dialog or leaving the step.
 */
package app.core

import ai.lola.app.feature.media_picker.navigation.MediaPickerArgs
import ai.lola.app.feature.media_picker.navigation.MediaPickerMediaType
import ai.lola.app.feature.media_picker.navigation.MediaPickerResultType
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get
import kotlin.reflect.typeOf

public class LockerPhotoStepComponent(
    componentContext: ComponentContext,
    val navigateToMediaPicker: MediaPickerNavigator,
    val navigateToNextStep: () -> Unit,
    private val back: () -> Unit
) : StatefulComponent(componentContext), BottomSheetNavigator by BottomSheetComponentImpl(componentContext) {


    // Reuses the view model kept in the instance keeper, creating and storing it on first use.
    private val viewModel : LockerPhotosViewModel = instanceKeeper.let { keeper ->
        val key = typeOf<LockerPhotosViewModel>()
        // The stored entry is keyed by the view model's KType, so there is one entry per
        // component.
        var instance = keeper.get(key)
        if (instance == null) {
            // Koin builds the view model only on first use, and later lookups get the stored
            // instance, so its state outlives the component.
            instance = get<LockerPhotosViewModel>()
            keeper.put(key, instance)
        }
        instance as LockerPhotosViewModel
    }

     override val uiState: StateFlow<LockerPhotoStepUiState> = viewModel.uiState

     override fun handleEvent(event: ComponentEffect) = viewModel.onEvent(event)

    init {
        coroutineScope.launch {
            viewModel.effects.collect { event ->
                when (event) {
                    MediaPickerResult.Continue -> {
                        navigateToNextStep()
                    }
                    MediaPickerResult.OpenMediaPicker -> {
                        navigateToMediaPicker.navigate(
                            MediaPickerArgs(
                                mediaType = MediaPickerMediaType.PHOTO,
                                resultType = MediaPickerResultType.Upload.PhotoLocker
                            )
                        )
                    }

                    // The dialog's retry goes back through handleEvent, the same path the screen's
                    // own events take.
                    MediaPickerResult.Failed -> showTryAgainDialog {
                        handleEvent(ComponentEffect.Retry)
                    }
                    MediaPickerResult.Dismissed -> back()
                }
            }
        }
    }
}
