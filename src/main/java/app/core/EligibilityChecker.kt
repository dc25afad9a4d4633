package app.core

/**
 * Answers whether the user may get something; [AlwaysIneligible] always says no.
 */
interface EligibilityChecker {
    suspend fun isEligible(): Boolean
}
