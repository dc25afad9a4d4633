/*
 * Three outcomes of a purchase attempt: success with customer info and transaction, user
 * cancellation, or an error with code and messages.
 */
package app.core

sealed class PurchaseResult {
    data class Success(
        val customerInfo: RevenueCatCustomerInfo,
        val storeTransaction: StoreTransaction2,
    ) : PurchaseResult()

    data object UserCancelled : PurchaseResult()
    data class Error(
        val errorCode: String,
        val errorMessage: String,
        val underlyingErrorMessage: String?,
    ) : PurchaseResult()
}
