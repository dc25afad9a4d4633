/*
 * Holds two gallery trigger outcomes, both defaulting to StateHolders.activeState.
 */
package app.core

data class CameraOrGalleryStateEvent(
    val openPhotoGallery: TriggerOutcome = StateHolders.activeState,
    val openVideoGallery: TriggerOutcome = StateHolders.activeState,
)
