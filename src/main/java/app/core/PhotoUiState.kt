/*
 * Display data for one photo, with a flag marking whether it is the avatar.
 */
package app.core

data class PhotoUiState(
    val photoId: String,
    val photoUrl: String,
    val avatar: Boolean
)
