package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import ai.lola.app.feature.coinshop.data.contract.model.PackageType
import kotlin.math.roundToInt

/**
 * Discount labels for coin packages.
 */
object CoinDiscounts {

    /**
     * Default discount text.
     */
    private const val FIXED_LABEL = "75% OFF \u2b07\ufe0f"

    /**
     * Returns the discount badge text for [domain], falling back to 75% when
     * no discount can be determined.
     */
    fun discountLabel(domain: CoinPackageDomain): String {
        // Any null result shows 75; zero or negative values are shown as they are.
        return "${discountPercent(domain) ?: 75}% OFF \u2b07\ufe0f"
    }

    /**
     * Always returns the default discount text.
     */
    fun badgeText(): String = FIXED_LABEL

    /**
     * Whitespace may sit between the digits and the %.
     */
    val percentPattern = Regex("(\\d+)\\s*%")

    /**
     * Preset discount percentages for specific packages.
     */
    fun presetDiscount(domain: CoinPackageDomain): Int? = when {
        domain.coins == 300 && domain.type == PackageType.superDeal -> 75
        domain.coins in setOf(1300, 1350) && domain.type == PackageType.superDeal -> 59
        domain.coins == 2550 && domain.type == PackageType.superDeal -> 62
        domain.coins == 7750 && domain.type == PackageType.superDeal -> 9
        domain.coins == 12100 && domain.type == PackageType.superDeal -> 9
        domain.coins == 1200 && domain.type == PackageType.timerOffer -> 30
        else -> null
    }

    /**
     * Discount percent from savePercent, then the label text, then the price
     * difference, then the presets.
     */
    fun discountPercent(domain: CoinPackageDomain): Int? {
        // Any non-null savePercent wins, even zero, so the label and prices are never consulted.
        domain.savePercent?.let { return it }

        // Only the first number before a % counts, e.g. "Save 40 %" gives 40.
        domain.label?.let { text ->
            percentPattern.find(text)?.groupValues
                ?.getOrNull(1)
                ?.toIntOrNull()
                ?.let { return it }
        }

        val original = domain.originalPrice
        return if (original != null && original > 0.0 && domain.price > 0.0) {
            // Example: original 10.0, price 4.0 gives 60; a price at or above original falls to
            // the presets.
            val fallback = (((original - domain.price) / original) * 100.0).roundToInt()
            fallback.takeIf { it > 0 } ?: presetDiscount(domain)
        } else {
            presetDiscount(domain)
        }
    }
}
