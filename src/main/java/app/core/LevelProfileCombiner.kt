package app.core

/**
 * A user who has spent (nonzero average USD spend) is on the second shop level at least.
 */
class LevelProfileCombiner {
    fun combine(
        level: Int,
        avgUsdSpend: Double
    ): Int = if (avgUsdSpend > 0.0) maxOf(level, 2) else level
}
