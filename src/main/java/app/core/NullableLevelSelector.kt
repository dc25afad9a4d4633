/*
 * Returns the current level unchanged when progression is eligible and null otherwise; for
 * example, (3, false) gives null.
 */
package app.core

/**
 * 处理空值可空类型
 **/
class NullableLevelSelector{
    /**
     * 处理空值可空类型
     **/
    suspend fun selectLevel(
        currentLevel: Int,
        progressionEligible: Boolean
    ): Int? {
        val targetLevel = currentLevel
        return if (progressionEligible) targetLevel else null
    }
}
