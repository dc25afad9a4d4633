// Stand-in for krop (com.attafitamim.krop:core), which Maven Central does not serve for Android:
// the cropper a screen holds, and the crop call that waits for the user's answer.
package com.attafitamim.krop.core.crop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.ImageBitmap

sealed interface CropResult {
    class Success(val bitmap: ImageBitmap) : CropResult

    data object Cancelled : CropResult
}

enum class CropError : CropResult {
    LoadingError,
    SavingError,
}

class ImageCropper internal constructor() {
    /** The crop in progress, null between crops. */
    var cropState: CropState? by mutableStateOf(null)
        internal set
}

@Composable
fun rememberImageCropper(): ImageCropper = remember { ImageCropper() }

/**
 * Shows [bmp] in the cropper and waits until the crop is accepted or cancelled through
 * [CropState.done].
 */
suspend fun ImageCropper.crop(bmp: ImageBitmap): CropResult {
    if (bmp.width <= 0 || bmp.height <= 0) return CropError.LoadingError
    val state = CropState(bmp)
    cropState = state
    try {
        if (!state.done.await()) return CropResult.Cancelled
        val result = state.doCreateResult(null) ?: return CropError.SavingError
        return CropResult.Success(result)
    } finally {
        if (cropState === state) cropState = null
    }
}
