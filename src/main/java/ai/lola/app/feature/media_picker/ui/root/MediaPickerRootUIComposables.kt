/*
 * Maps each created Decompose child of the media picker stack to its full-screen composable.
 * RenderChild casts the child's instance to MediaPickerRootChild and switches on the three
 * variants, passing each wrapped component to its screen together with Modifier.fillMaxSize.
 */
package ai.lola.app.feature.media_picker.ui.root

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core.CameraOrGalleryUI
import app.core.CropperScreen
import app.core.VideoPreviewUI
import com.arkivanov.decompose.Child

object MediaPickerRootUIComposables {

    @Composable
    fun RenderChild(
        child: Child.Created<*, *>
    ) {
        // The cast throws ClassCastException if the stack holds anything other than a
        // MediaPickerRootChild; the when needs no else because the class is sealed.
        val childInstance = child.instance as MediaPickerRootComponent.MediaPickerRootChild
        when (childInstance) {

            is MediaPickerRootComponent.MediaPickerRootChild.CameraOrGallery -> CameraOrGalleryUI(
                childInstance.component,
                Modifier.fillMaxSize()
            )

            is MediaPickerRootComponent.MediaPickerRootChild.Cropper -> CropperScreen(
                childInstance.component,
                Modifier.fillMaxSize()
            )

            is MediaPickerRootComponent.MediaPickerRootChild.VideoPreview -> VideoPreviewUI(
                childInstance.component,
                Modifier.fillMaxSize()
            )
        }
    }
}
