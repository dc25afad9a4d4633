/*
 * Events of the beauty filters screen: slider input, choosing a preset, starting the local video
 * preview, and back.
 */
package app.core

sealed interface BeautyScreenEvent {
    @JvmInline
    value class SelectedFilter(val event: SliderEvent) : BeautyScreenEvent

    data class SelectEffect(val selector: BeautyPreset) : BeautyScreenEvent

    data class InitializeLocalVideo(
        val activity: Any,
        val view: Any,
        val viewId: Int,
    ) : BeautyScreenEvent

    data object OnBackClick : BeautyScreenEvent
}
