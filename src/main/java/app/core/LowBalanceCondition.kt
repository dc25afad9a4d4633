/*
 * Returns false whenever the average USD spend is nonzero; otherwise it requires mediumGroup and
 * at least one of lowGroup or highGroup.
 */
package app.core

/**
 * 布尔值判断 根据条件过滤
 **/
class LowBalanceCondition{
    suspend fun checkEligibility(
        mediumGroup: Boolean,
        lowGroup: Boolean,
        highGroup: Boolean,
        profile: PersonalProfileDomain
    ): Boolean = if (profile.avgUsdSpend != 0.0) {
        false
    } else {
        mediumGroup && (lowGroup || highGroup)
    }
}
