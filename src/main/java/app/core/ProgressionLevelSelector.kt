package app.core

import arrow.core.Option
import arrow.core.some

/**
 * 计算目标等级并限制在 1..6 范围内
 **/
class ProgressionLevelSelector{
    /**
     * 计算目标等级并限制在 1..6 范围内
     **/
    suspend fun coerceLevel(
        currentLevel: Int,
        stableEligible: Boolean
    ): Option<Int> = currentLevel.coerceAtLeast(
        minimumValue = if (stableEligible) 2 else 1
    ).coerceIn(
        minimumValue = 1,
        maximumValue = 6
    ).some()
}
