package app.core

/**
 * VIP eligibility state.
 * Keeps VIP status separate from backend and local-purchase sources.
 */
data class VipEligibilityState(
	val hasVipStatus: Boolean = false,
	val hasBackendEligiblePurchase: Boolean = false,
	val hasLocalEligiblePurchase: Boolean = false
) {
	val hasEligiblePurchase: Boolean
		get() = hasBackendEligiblePurchase || hasLocalEligiblePurchase

	/**
	 * VIP status or either purchase source alone is enough, and the defaults give false.
	 */
	val isEligible: Boolean
		get() = hasVipStatus || hasEligiblePurchase
}
