/*
 * Holds the state of an image cropping screen: loading and cropping flags, an optional error, the
 * media being cropped, its bitmap, the cropper and the action button. The defaults describe an
 * idle, empty screen with the cropper interface hidden.
 */
package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData
import androidx.compose.ui.graphics.ImageBitmap
import com.attafitamim.krop.core.crop.ImageCropper

internal data class CropperUIState(
    val isLoading: Boolean = false,
    val isCropping: Boolean = false,
    val error: String? = null,
    val mediaData: MediaData? = null,
    val imageBitmap: ImageBitmap? = null,
    val showCropperInterface: Boolean = false,
    val imageCropper: ImageCropper? = null,
    val buttonUiState: ButtonUiState.Text = ButtonUiState.Text(
        title = ofResource(Res.string.emptyTitle),
        style = ButtonUiState.Style.Primary,
        layout = ButtonUiState.Layout.XLarge,
    ),
)
