/*
 * Holds one entitlement's subscription state as plain values, with the dates, period type and
 * store kept as nullable strings exactly as received.
 */
package app.core

public data class EntitlementState(
    val identifier: String,
    val isActive: Boolean,
    val productIdentifier: String,
    val willRenew: Boolean,
    val periodType: String?,
    val latestPurchaseDate: String?,
    val originalPurchaseDate: String?,
    val expirationDate: String?,
    val store: String?,
    val isSandbox: Boolean
) {
    /**
     * The printed label differs from the class name, and every field is listed in declaration
     * order.
     */
    override fun toString(): String =
        "RevenueCatEntitlement(identifier=$identifier, isActive=$isActive, productIdentifier=$productIdentifier, " +
            "willRenew=$willRenew, periodType=$periodType, latestPurchaseDate=$latestPurchaseDate, " +
            "originalPurchaseDate=$originalPurchaseDate, expirationDate=$expirationDate, store=$store, " +
            "isSandbox=$isSandbox)"
}
