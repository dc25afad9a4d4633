package app.core

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.StateFlow

/**
 * The gift catalog as the screens see it: the cached gifts, the per-context gift config and
 * sending a gift. Implemented by [GiftsRepositoryImpl].
 */
interface GiftsRepository {
    /** The stored catalog; empty until storage first emits. */
    val gifts: StateFlow<List<Gift>>

    /** The gift config of the last successful fetch, or null before one. */
    fun observeConfig(): StateFlow<GiftShopConfig?>

    fun sendGift(
        userId: String,
        giftId: String,
        price: Int,
        giftName: String,
        sourceScreen: String,
    ): Deferred<SendResult>

    /** The paid gifts of a context's shop list (its gift line list when that is empty). */
    suspend fun getGiftsForSection(section: String): List<Gift>

    /** The paid gifts of a screen's gift line list. */
    suspend fun getGiftsForScreen(screen: String): List<Gift>

    /** Reloads the catalog and config in the background. */
    fun refresh()
}
