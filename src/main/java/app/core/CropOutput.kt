package app.core

/**
 * What the crop screen's instance reports to its component: the crop is finished or cancelled.
 */
sealed interface CropOutput {
    data object Done : CropOutput
}
