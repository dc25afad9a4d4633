/*
 * Models an image load as a sealed set of stages: not started, in progress, failed with an
 * optional error image and cause, or succeeded with the image and its data source.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap

sealed class ImageLoadState {
    data object None : ImageLoadState()
    data object Loading : ImageLoadState()
    data class Failure(
        val errorImage: CanvasDrawable?,
        val reason: Throwable?
    ) : ImageLoadState()

    data class Success(
        val image: CanvasDrawable?,
        val dataSource: DataSource
    ) : ImageLoadState() {
        /**
         * Converted during composition on every read, and null when no image is present.
         */
        val imageBitmap: ImageBitmap?
            @Composable get() = image?.toImageBitmap()
    }
}
