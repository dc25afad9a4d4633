package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Hands out the get-coins offer (implemented by [OfferManagerImpl]); the Kotlin form of
 * [SessionRepository2].
 */
interface GetCoinsOfferRepository {
    /** The registration special offer. */
    suspend fun clearSession(): CoinPackageDomain?

    /** Queues a post-purchase offer that leaves out [excludedProductId]. */
    suspend fun saveToken(excludedProductId: String)

    /** Takes the queued post-purchase offer, if any. */
    suspend fun refreshSession(): CoinPackageDomain?

    /** Takes the offer while the offer window is open. */
    suspend fun updateEmail(excludedProductId: String): CoinPackageDomain?

    /** Whether a post-purchase offer is queued. */
    suspend fun fetchProfile(): Boolean

    /** The offer for the current shop level. */
    suspend fun logout(): CoinPackageDomain?

    /** Whether the offer window is open. */
    fun getSessionState(): MutableStateFlow<Boolean>
}
