/*
 * Holds a customer's purchase record: subscriptions, purchased product ids, entitlements by key
 * and transactions; dates, original app version and management link are nullable strings.
 */
package app.core

data class RevenueCatCustomerInfo(
    val userId: String,
    val originalAppUserId: String,
    val activeSubscriptions: Set<String>,
    val allPurchasedProductIds: Set<String>,
    val entitlements: Map<String, EntitlementState>,
    val originalPurchaseDate: String?,
    val latestExpirationDate: String?,
    val originalApplicationVersion: String?,
    val managementURL: String?,
    val allPurchasedProducts: List<String>,
    val nonSubscriptionTransactions: List<RevenueCatTransaction>
)
