package app.core

sealed interface ScreenEvent5 {
    @JvmInline
    value class SelectedFilter(val event: SliderEvent) : ScreenEvent5

    data class SelectEffect(val selector: BeautyPreset) : ScreenEvent5

    /**
     * Activity and view are typed Any, so the handler must cast them.
     */
    data class InitializeLocalVideo(
        val activity: Any,
        val view: Any,
        val viewId: Int,
    ) : ScreenEvent5

    data object OnBackClick : ScreenEvent5
}
