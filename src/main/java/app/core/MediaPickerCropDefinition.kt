/*
 * Koin definition that builds a CropComponent from the crop arguments and gallery cache found in
 * the scope. It is registered as a factory, so each request gets a new component.
 */
package app.core

import ai.lola.app.feature.new_media_picker.crop.navigation.MediaPickerCropArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MediaPickerCropDefinition : (Scope, ParametersHolder) -> CropComponent {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CropComponent {
        return CropComponent(
            args = scope.get<MediaPickerCropArgs>(),
            croppedGalleryStore = scope.get<GalleryMediaCache>(),
        )
    }

}
