/*
 * Maps each Resource variant to the matching ImageLoadState, carrying the image, data source or
 * failure reason across.
 */
package app.core

fun Resource.toUiState(): ImageLoadState {
    return when (this) {
        is Resource.None -> ImageLoadState.None

        is Resource.Loading -> ImageLoadState.Loading

        is Resource.Success -> {
            // An image that is not a CanvasDrawable becomes null here instead of throwing.
            ImageLoadState.Success(
                imageBitmap = this.image as? CanvasDrawable,
                dataSource = this.dataSource,
            )
        }

        is Resource.Failure -> {
            ImageLoadState.Failure(
                imageBitmap = this.image as? CanvasDrawable,
                reason = this.reason,
            )
        }
    }
}
