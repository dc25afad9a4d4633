/*
 * Slider state: Visible carries range, step count, current value and commit flag; None carries
 * nothing.
 */
package app.core

sealed interface SliderUiState {
    data class Visible(
        val valueRange:ClosedFloatingPointRange<Float>,
        val steps:Int,
        val currentValue:Float,
        val commiting:Boolean
    ): SliderUiState

    data object None: SliderUiState
}
