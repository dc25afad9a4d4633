/*
 * Declares the contract for the media picker's root component: a UI state flow, a Decompose child
 * stack, the picker configuration and two navigation callbacks, with MediaPickerAction events
 * coming in through sendEvent. The nested sealed class lists the three screens the stack can hold.
 */
package ai.lola.app.feature.media_picker.ui.root

import ai.lola.app.feature.media_picker.ui.utils.MediaPickerConfig
import app.core.ComponentBase
import app.core.CropperComponent
import app.core.MediaPickerComponent
import app.core.VideoConfirmComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.StateFlow

abstract class MediaPickerRootComponent(componentContext: ComponentContext) : ComponentBase(componentContext){

    abstract val uiState: StateFlow<*>
    /**
     * Typed as Value<*>, so callers must cast each created child's instance to
     * MediaPickerRootChild themselves.
     */
    abstract val childStack: Value<*>
    abstract val config: MediaPickerConfig
    abstract val navigateTo: () -> Unit
    abstract val navigateBack: () -> Unit

    abstract fun sendEvent(event: MediaPickerAction)

    /**
     * Each variant wraps the component for one screen; RenderChild switches on these cases
     * exhaustively, so a new variant needs a matching branch there.
     */
    sealed class MediaPickerRootChild {
        data class CameraOrGallery(val component: MediaPickerComponent) :
            MediaPickerRootChild()
        data class Cropper(val component: CropperComponent) : MediaPickerRootChild()
        data class VideoPreview(val component: VideoConfirmComponent) : MediaPickerRootChild()
    }

}
