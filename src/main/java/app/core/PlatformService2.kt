package app.core

import com.revenuecat.purchases.kmp.models.StoreTransaction

/**
 * Platform side of RevenueCat purchases: whether a purchase can start now, the receipt of a
 * finished transaction and the store name. Android: [AndroidPurchaseService].
 */
interface PlatformService2 {
    fun isSafeToPurchase(): Boolean

    fun extractReceipt(transaction: StoreTransaction): TransactionData

    fun getStoreName(): String
}
