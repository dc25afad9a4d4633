/*
 * Groups target, current and missing rule sets with a lock flag.
 */
package app.core

data class LockerRulesDomain(
    val target: LockerRuleSet,
    val current: LockerRuleSet,
    val missing: LockerRuleSet,
    val lock: Boolean,
)
