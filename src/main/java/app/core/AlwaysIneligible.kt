/*
 * Implements an eligibility check whose answer is false on every call.
 */
package app.core

class AlwaysIneligible : EligibilityChecker {
    override suspend fun isEligible(): Boolean = false
}
