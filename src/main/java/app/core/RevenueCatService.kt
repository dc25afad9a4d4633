package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The RevenueCat side of coin purchases: binding the SDK to the signed-in profile, store products,
 * purchase and restore. Implemented by [RevenueCatService2].
 */
interface RevenueCatService {
    /** Where binding the SDK to a user stands. */
    sealed interface AppState

    data object IdleState : AppState

    data class LoadingState(val userId: String) : AppState

    data class LoggedInState(val userId: String) : AppState

    data class ErrorState(val userId: String, val message: String) : AppState

    val state: StateFlow<AppState>

    /** Emits once after each verified login. */
    val events: Flow<Unit>

    suspend fun getProductsByIds(productIds: List<String>): Result<List<StoreProduct2>>

    suspend fun logOut()

    suspend fun logIn2(userId: String): Result<RevenueCatCustomerInfo>

    suspend fun restorePurchases2(): Result<RevenueCatCustomerInfo>

    suspend fun purchaseProduct2(productId: String): Result<PurchaseResult>
}
