/*
 * Pairs an error message with a sheet flag that defaults to true.
 */
package app.core

data class MediaUploadError(
    val message: String,
    val showErrorSheet: Boolean = true
)
