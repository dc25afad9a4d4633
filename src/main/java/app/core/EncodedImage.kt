/*
 * Holds an image's data string together with the hash string that goes with it.
 */
package app.core

internal class EncodedImage(
    val hash: String,
    val data: String
)
