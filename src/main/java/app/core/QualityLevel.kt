package app.core

import io.agora.rtc2.Constants

/**
 * Network quality in the call engine's grades.
 */
enum class QualityLevel {
    Unknown, Excellent, Good, Poor, Bad, VeryBad, Down;

    companion object {
        /** The engine's QUALITY_POOR grade. */
        val QUALITY_POOR = Poor

        /** Maps the engine's QUALITY_* value; detecting and unsupported count as Unknown. */
        fun convert(quality: Int): QualityLevel = when (quality) {
            Constants.QUALITY_EXCELLENT -> Excellent
            Constants.QUALITY_GOOD -> Good
            Constants.QUALITY_POOR -> Poor
            Constants.QUALITY_BAD -> Bad
            Constants.QUALITY_VBAD -> VeryBad
            Constants.QUALITY_DOWN -> Down
            else -> Unknown
        }
    }
}
