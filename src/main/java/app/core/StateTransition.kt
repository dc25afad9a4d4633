package app.core

/**
 * Checks whether the state changed from not eligible to eligible with an eligible purchase.
 *
 * @param previous The previous state
 * @param current The current state
 * @return true if [previous] was not eligible and [current] is eligible and has an eligible purchase
 */
fun isBecomingVisible(
    previous: VipEligibilityState,
    current: VipEligibilityState,
): Boolean = !previous.isEligible && current.isEligible && current.hasEligiblePurchase
