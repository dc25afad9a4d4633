/*
 * Crop screen state: a cropping flag, an optional image cropper, and by default a large primary
 * button showing the commonNext string.
 */
package app.core

import com.attafitamim.krop.core.crop.ImageCropper

data class MediaPickerCropUiState(
    val isCropping: Boolean = false,
    val imageCropper: ImageCropper? = null,
    val buttonUiState: ButtonUiState.Text = ButtonUiState.Text(
        title = ofResource(Res.string.commonNext),
        style = ButtonUiState.Style.Primary,
        layout = ButtonUiState.Layout.XLarge
    )
)
