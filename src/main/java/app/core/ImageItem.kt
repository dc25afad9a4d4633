/*
 * Pairs an encoded image with a string id that identifies it.
 */
package app.core

internal class ImageItem(
    val image: EncodedImage,
    val id: String,
)
