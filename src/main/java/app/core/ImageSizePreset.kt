/*
 * Fixed image size presets, each with CDN resize parameters except OriginalSize, whose size is
 * null.
 */
package app.core

sealed class ImageSizePreset(val size: CdnResizeParams?) {
    object ThumbnailSize : ImageSizePreset(CdnResizeParams(256, 256, 80))
    object MediumSize : ImageSizePreset(CdnResizeParams(1280, 1280, 90))
    object LargeSize : ImageSizePreset(CdnResizeParams(1920, 1920, 95))
    object OriginalSize : ImageSizePreset(null)
}
