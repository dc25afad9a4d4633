/*
 * Tracks a user's coin-shop level. A fixed table maps product ids to bonus levels, and two
 * updaters raise the level, one from shop flags and one from a purchase. Ids are trimmed and
 * lowercased before any lookup. Each result is the larger of the old and new level, clamped to
 * 1..6.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import ai.lola.app.feature.coinshop.data.contract.model.PackageType
import ai.lola.app.feature.coinshop.data.contract.model.ShopFlagsState
import ai.lola.app.feature.coinshop.data.contract.model.UserShopStatusDomain

/**
 * Keys are already trimmed and lowercase, which matches what normalizeProductId returns; an id
 * missing from the table gives no bonus level.
 */
internal val bonusByProductId: Map<String, Int> = mapOf(
    "lola_android_small_coinpack" to 2,
    "lola_android_welcome_coinpack" to 2,
    "lola_android_medium_coinpack" to 3,
    "lola_android_double_coinpack" to 3,
    "lola_android_recommended_coinpack" to 4,
    "lola_android_popular_coinpack" to 4,
    "lola_android_big_coinpack" to 5,
    "lola_android_extrabig_coinpack" to 5,
    "lola_android_large_coinpack" to 6,
    "lola_android_extralarge_coinpack" to 6,
    "lola_android_advanced_coinpack" to 6,
    "lola_ios_small_coinpack" to 2,
    "lola_ios_welcome_coinpack" to 2,
    "lola_ios_medium_coinpack" to 3,
    "lola_ios_double_coinpack" to 3,
    "lola_ios_recommended_coinpack" to 4,
    "lola_ios_popular_coinpack" to 4,
    "lola_ios_big_coinpack" to 5,
    "lola_ios_extrabig_coinpack" to 5,
    "lola_ios_large_coinpack" to 6,
    "lola_ios_extralarge_coinpack" to 6,
    "lola_ios_advanced_coinpack" to 6,
)

internal fun advanceShopStatus(
    status: UserShopStatusDomain,
    shopFlags: ShopFlagsState,
): UserShopStatusDomain {
    // Steps up one level from 1 through 4 once that tier's super deal is no longer available. For
    // example, level 2 with superDealAvailable1300 false becomes 3.
    val nextLevel = when {
        status.level == 1 && !shopFlags.superDealAvailable300 -> 2
        status.level == 2 && !shopFlags.superDealAvailable1300 -> 3
        status.level == 3 && !shopFlags.superDealAvailable2550 -> 4
        status.level == 4 && !shopFlags.superDealAvailable7750 -> 5
        else -> null
    }

    // A null nextLevel keeps the current level, and maxOf blocks any drop. coerceIn then pins the
    // result to 1..6, so a stored level of 0 becomes 1.
    return status.copy(level = maxOf(status.level, nextLevel ?: status.level).coerceIn(1, 6))
}

internal fun applyPurchase(
    status: UserShopStatusDomain,
    purchasedPackage: CoinPackageDomain,
    started300Trial: Boolean,
): UserShopStatusDomain {
    val productId = normalizeProductId(purchasedPackage.productId)
    // While started300Trial is set, only base packages can raise the level; any other type leaves
    // nextLevel null.
    val nextLevel = if (started300Trial && purchasedPackage.type != PackageType.base) {
        null
    } else {
        bonusLevelFor(productId)
    }
    // The normalized id is recorded only for super-deal purchases.
    val purchasedSuperDeals = if (purchasedPackage.type == PackageType.superDeal) {
        status.purchasedSuperDeals + productId
    } else {
        status.purchasedSuperDeals
    }

    // For example, level 3 buying lola_ios_big_coinpack gives max(3, 5) = 5, while buying a small
    // pack (bonus 2) leaves the level at 3.
    return status.copy(
        level = maxOf(status.level, nextLevel ?: status.level).coerceIn(1, 6),
        purchasedSuperDeals = purchasedSuperDeals,
    )
}

internal fun bonusLevelFor(productId: String): Int? =
    bonusByProductId[normalizeProductId(productId)]

internal fun normalizeProductId(productId: String): String =
    productId.trim().lowercase()
