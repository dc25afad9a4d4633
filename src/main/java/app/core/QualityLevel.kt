package app.core

import io.agora.rtc2.Constants

/**
 * Network quality in the call engine's grades.
 */
enum class QualityLevel {
    Unknown, Excellent, Good, Poor, Bad, VeryBad, Down;

    companion object {
        /** The grade from which the engine counts a link as poor. */
        val QUALITY_POOR: QualityLevel = Poor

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
