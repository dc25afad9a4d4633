/*
 * Converts shop data between layers: purchase request DTOs become ShopPurchaseRequest objects, and
 * the shop configuration response becomes domain models. On the way to the domain, each product
 * gets an icon URL looked up from a fixed table of product IDs, and its type string is parsed into
 * a PackageType. toShopConfigDomain calls toShopConfigurationDomain for each shop entry, which
 * calls toCoinPackageDomain for each product, which calls getCoinPackImageUrl and toPackageType.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import ai.lola.app.feature.coinshop.data.contract.model.PackageType
import ai.lola.app.feature.coinshop.data.contract.model.PurchaseRequestDto
import ai.lola.app.feature.coinshop.data.contract.model.ShopConfigDomain
import ai.lola.app.feature.coinshop.data.contract.model.ShopConfigurationDomain

/**
 * Maps one-to-one and keeps the input order, so an empty list gives an empty list.
 */
fun List<PurchaseRequestDto>.mapPurchaseRequests(): List<ShopPurchaseRequest> =
    map { it.toShopPurchaseRequest() }

/**
 * Copies each field unchanged, without validating or transforming any value.
 */
fun PurchaseRequestDto.toShopPurchaseRequest(): ShopPurchaseRequest = ShopPurchaseRequest(
    productId = productId,
    transactionId = transactionId,
    originalTransactionId = originalTransactionId,
    receiptData = receiptData,
    signedTransaction = signedTransaction,
    platform = platform,
)

/**
 * iconUrl comes from the local productId table, not the response. completionInProgress always starts false.
 */
fun ShopPackage.toCoinPackageDomain(): CoinPackageDomain = CoinPackageDomain(
    productId = productId,
    type = type.toPackageType(),
    price = price,
    coins = coins,
    savePercent = savePercent,
    originalPrice = originalPrice,
    title = title,
    subTitle = subTitle,
    label = label,
    timer = timer,
    iconUrl = getCoinPackImageUrl(productId),
    completionInProgress = false
)

/**
 * Returns predefined CDN image URLs for known product IDs.
 */
private fun getCoinPackImageUrl(productId: String): String? {
    // Lowercasing makes the lookup ignore case, so "LOLA_IOS_SMALL_COINPACK" matches the same
    // entry as its lowercase form.
    val id = productId.lowercase()
    // Several product IDs share one image, and any ID not in the table returns null, which leaves
    // iconUrl null.
    return when (id) {
        "lola_ios_large_coinpack",
        "lola_android_extralarge_coinpack",
        "lola_android_large_coinpack" ->
            "https://media.example/shop/2/11000_coins.png"

        "lola_ios_big_coinpack",
        "lola_android_extrabig_coinpack",
        "lola_android_big_coinpack" ->
            "https://media.example/shop/2/7050_coins.png"

        "lola_android_popular_coinpack",
        "lola_ios_popular_coinpack" ->
            "https://media.example/shop/2/2550_coins.png"

        "lola_android_small_coinpack" ->
            "https://media.example/shop/2/300_coins.png"

        "lola_ios_small_coinpack" ->
            "https://media.example/shop/2/150_coins.png"

        "lola_ios_medium_coinpack",
        "lola_android_medium_coinpack" ->
            "https://media.example/shop/2/650_coins.png"

        "lola_android_favorite_coinpack",
        "lola_ios_favorite_coinpack" ->
            "https://media.example/shop/2/1050_coins.png"

        else -> null
    }
}

/**
 * Keeps the order of the shop entries, so an empty shop list maps to an empty domain list.
 */
fun ShopConfigResponse.toShopConfigDomain(): ShopConfigDomain = ShopConfigDomain(
    shop = shop.map { it.toShopConfigurationDomain() }
)

/**
 * Each product goes through toCoinPackageDomain, so it gets a table image and completionInProgress false.
 */
fun ShopConfiguration.toShopConfigurationDomain(): ShopConfigurationDomain = ShopConfigurationDomain(
    brandId = brandId,
    os = os,
    level = level,
    placement = placement,
    products = products.map { it.toCoinPackageDomain() }
)

/**
 * Matching is exact and case-sensitive, so any other value, such as "Base" or an empty string,
 * falls back to PackageType.base instead of failing.
 */
fun String.toPackageType(): PackageType = when (this) {
    "baseOfSuperDeal" -> PackageType.baseOfSuperDeal
    "superDeal" -> PackageType.superDeal
    "base" -> PackageType.base
    "offer" -> PackageType.offer
    "timerOffer" -> PackageType.timerOffer
    else -> PackageType.base
}
