package ai.lola.app.feature.coinshop.data.contract.model

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * User shop status domain (feature-specific)
 */
@Serializable
@Immutable
data class UserShopStatusDomain(
    val level: Int = 1,
    val hasLowBalance: Boolean = false,
    val hasPurchasedToday: Boolean = false,
    val has1300Purchase: Boolean = false,
    val hasCompletedFirstSession: Boolean = false,
    val isNewSession: Boolean = true,
    val hasEverEnteredMainTab: Boolean = false,
    val lastPurchaseDate: String = "",
    val lastDailyResetDate: String = "",
    val lastSeenLimitedOfferTimestamp: Long = 0L,
    val limitedOfferTimerEndTime: Long = 0L,
    val hasShownSecondTimerOfferToday: Boolean = false,
    val purchasedSuperDeals: Set<String> = emptySet(),
    val purchasedOfferTypesToday: Set<String> = emptySet(),
    val sessionCount: Int = 0,
    val shownOfferTypesToday: Set<String> = emptySet(),
    val lastLevelUpDate: String = "",
    val firstTimerOfferLevelShownToday: Int? = null,
    val homeArrivalsThisSession: Int = 0,
    val purchasedFlashDaily: Boolean = false,
    val lastActionType: String = "",
    val hasClaimedFirstSpecialOffer: Boolean = false,
    val lastActionTypeInSession: String = "",
    val hasPurchasedFirstOffer: Boolean = false,
    val purchasedHiddenOfferProductIds: Set<String> = emptySet(),
    val coinShopShownOfferIds: Set<String> = emptySet(),
)
