/*
 * Value-compared holder of two UiText texts and a SelectedMedia retry choice.
 */
package app.core

data class VideoDurationErrorBottomSheetUIState(
    val title: UiText,
    val subtitle: UiText,
    val retryType: SelectedMedia,
)
