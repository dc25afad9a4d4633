package ai.lola.app.feature.media_picker.ui.root

import app.core.ComponentBase
import app.core.ProfileComponent
import app.core.StoryComponent
import app.core.VideoPreviewComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.StateFlow

abstract class MediaPickerRootComponent(componentContext: ComponentContext) : ComponentBase(componentContext){

    /**
     * Star-projected, so callers must cast before reading typed values.
     */
    abstract val uiState: StateFlow<*>
    abstract val childStack: Value<*>

    /**
     * Sealed so that a when over the children can list every case without an else branch.
     */
    sealed class MediaPickerRootChild {
        data class CameraOrGallery(val component: StoryComponent) :
            MediaPickerRootChild()
        data class Cropper(val component: ProfileComponent) : MediaPickerRootChild()
        data class VideoPreview(val component: VideoPreviewComponent) : MediaPickerRootChild()
    }

}
