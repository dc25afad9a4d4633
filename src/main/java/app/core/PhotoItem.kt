/*
 * Pairs a photo's URL with its media ID as a value-equal data record.
 */
package app.core

data class PhotoItem(
    val url: String,
    val mediaId: String
)
