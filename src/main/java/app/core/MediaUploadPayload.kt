/*
 * Pairs a list of selected media items with an optional gift.
 */
package app.core

data class MediaUploadPayload(
    val items: List<SelectedMediaItem>,
    val gift: Gift?,
)
