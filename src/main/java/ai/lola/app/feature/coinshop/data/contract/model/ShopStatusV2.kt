/*
 * Holds a serializable, immutable snapshot of coin shop state, grouped into nested Permanent,
 * Daily, Session and Timer records. Every property has a default, so decoding input that lacks a
 * key yields that default.
 */
package ai.lola.app.feature.coinshop.data.contract.model

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class ShopStatusV2(
    val level: Int = 1,
    val permanent: Permanent = Permanent(),
    val daily: Daily = Daily(),
    val session: Session = Session(),
    val timer: Timer = Timer(),
    val hasLowBalance: Boolean = false,
) {
    @Serializable
    @Immutable
    data class Permanent(
        val has1300Purchase: Boolean = false,
        val purchasedSuperDeals: Set<String> = emptySet(),
    )

    /**
     * Sets hold each product id once, so recording an id twice changes nothing.
     */
    @Serializable
    @Immutable
    data class Daily(
        val date: String = "",
        val hasPurchased: Boolean = false,
        val shownOfferProductIds: Set<String> = emptySet(),
        val purchasedOfferProductIds: Set<String> = emptySet(),
        val firstTimerOfferLevel: Int? = null,
    )

    @Serializable
    @Immutable
    data class Session(
        val isNew: Boolean = true,
        val count: Int = 0,
        val enteredMainTab: Boolean = false,
        val homeArrivals: Int = 0,
    )

    /**
     * Both values are Long millisecond counts that start at zero.
     */
    @Serializable
    @Immutable
    data class Timer(
        val lastSeenMs: Long = 0L,
        val endMs: Long = 0L,
    )
}
