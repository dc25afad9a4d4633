package app.core

sealed interface SliderState2 {
    /**
     * As a data class, two Visible states with equal fields compare equal.
     */
    data class Visible(
        val valueRange:ClosedFloatingPointRange<Float>,
        val steps:Int,
        val currentValue:Float,
        val commiting:Boolean
    ): SliderState2

    data object None: SliderState2
}
