package app.core

/**
 * Converts PaidStatus to AccessLevel
 *
 * Mapping:
 * - FREE → AccessLevel.FREE
 * - GENERAL → AccessLevel.GENERAL
 * - PAID → AccessLevel.PAID
 * - VIP → AccessLevel.VIP
 *
 * @receiver The PaidStatus to convert
 * @return The corresponding AccessLevel
 */
public fun PaidStatus.toAccessLevel(): AccessLevel = when (this) {
    // This when has no else branch, so adding a PaidStatus constant breaks compilation until it is
    // mapped here.
    PaidStatus.FREE -> AccessLevel.FREE
    PaidStatus.PAID -> AccessLevel.PAID
    PaidStatus.VIP -> AccessLevel.VIP
    PaidStatus.GENERAL -> AccessLevel.GENERAL
}
