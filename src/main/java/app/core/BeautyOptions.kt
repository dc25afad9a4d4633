package app.core

import kotlinx.serialization.Serializable

/** The beauty effect presets; None turns the effect off. */
enum class BeautyPreset {
    None,
    Auto,
    Buffing,
    Whiten,
    SkinTone,
    DarkCircles,
    Redness,
}

/**
 * The chosen beauty preset and the values its effect is applied with. Stored as JSON by
 * BeautyFiltersStorage.
 */
@Serializable
data class BeautyOptions(
    val preset: BeautyPreset,
    val height: Float,
    val rotation: Float,
    val width: Float,
    val pan: Float,
    val x: Float,
) {
    companion object {
        /** No effect, every value at zero. */
        fun defaultOptions(): BeautyOptions = BeautyOptions(
            preset = BeautyPreset.None,
            height = 0f,
            rotation = 0f,
            width = 0f,
            pan = 0f,
            x = 0f,
        )
    }
}
