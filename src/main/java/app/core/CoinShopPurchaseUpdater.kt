/*
 * Works out the shop status after a coin package purchase and returns a copy of the given status
 * without changing it. Flags come from the package type, coin count and price. The new offer level
 * comes from bonusLevelFor. Whether that level changed decides which offer sets are reset and
 * which are extended.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import ai.lola.app.feature.coinshop.data.contract.model.PackageType
import ai.lola.app.feature.coinshop.data.contract.model.UserShopStatusDomain

/** Применяет к [UserShopStatusDomain] изменения, вызванные покупкой пакета. */
class CoinShopPurchaseUpdater {

    private val logger = TaggedLogger.withTag("CoinShopPurchaseUpdater")

    fun applyPurchase(
        status: UserShopStatusDomain,
        purchased: CoinPackageDomain,
        todayDate: String,
        timerOfferBonusMapEmpty: Boolean,
    ): UserShopStatusDomain {
        val isSuperDeal = purchased.type == PackageType.superDeal
        // Timer offers count as baseline purchases, and so does a 1200-coin package once a
        // 1300-coin purchase is on record; only these change the hidden offer set below.
        val is1200Baseline =
            purchased.type == PackageType.timerOffer ||
                (purchased.coins == 1200 && status.has1300Purchase)
        val isAfter1200Step = purchased.coins == 1300 || purchased.coins == 1350
        val price = purchased.price
        // When the timer bonus map is flagged empty, only base packages look up a bonus level;
        // other types keep the current level.
        val bonusLevelRaw = if (timerOfferBonusMapEmpty && purchased.type != PackageType.base) {
            null
        } else {
            bonusLevelFor(purchased.productId)
        }
        // Offer levels are limited to the range 1..6
        val newLevel = maxOf(status.level, bonusLevelRaw ?: status.level).coerceIn(
            1,
            6,
        )
        val levelWillAdvance = newLevel != status.level
        // Only a purchase priced 5.0 or more, made on the same day as the stored last purchase,
        // clears the second-timer-offer flag.
        val shownAlreadyToday = price >= 5.0 && todayDate == status.lastPurchaseDate
        logger.d {
            "onPurchaseCompleted: level=${status.level}, price=$price, coins=${purchased.coins}, type=${purchased.type}, " +
                "hasLowBalance=${status.hasLowBalance}, has1300=${status.has1300Purchase}, " +
                "forcedFloor=$bonusLevelRaw, levelWillChange=$levelWillAdvance, " +
                "triggersSecondOffer=$shownAlreadyToday"
        }
        return status.copy(
            hasPurchasedFirstOffer = true,
            has1300Purchase = status.has1300Purchase || isAfter1200Step,
            lastPurchaseDate = todayDate,
            hasShownSecondTimerOfferToday =
                if (shownAlreadyToday) false else status.hasShownSecondTimerOfferToday,
            purchasedSuperDeals = if (isSuperDeal) {
                status.purchasedSuperDeals + purchased.productId
            } else {
                status.purchasedSuperDeals
            },
            purchasedHiddenOfferProductIds = when {
                !is1200Baseline -> status.purchasedHiddenOfferProductIds
                // A level change restarts the hidden offer set with just this product instead of
                // adding to it.
                levelWillAdvance -> setOf(purchased.productId)
                else -> status.purchasedHiddenOfferProductIds + purchased.productId
            },
            coinShopShownOfferIds = if (levelWillAdvance) {
                emptySet()
            } else {
                status.coinShopShownOfferIds
            },
            firstTimerOfferLevelShownToday = if (levelWillAdvance) {
                null
            } else {
                status.firstTimerOfferLevelShownToday
            },
        )
    }
}
