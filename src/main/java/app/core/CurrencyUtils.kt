/*
 * Formats a price after normalizing its currency code, with null or blank codes becoming USD.
 */
package app.core

import java.util.Locale

fun formatPrice(value: Double, currencyCode: String?): String {
    return formatCurrency(
        amount = value,
        currencyCode = normalizeCurrencyCode(currencyCode),
    )
}

private fun normalizeCurrencyCode(currencyCode: String?): String {
    // The root locale keeps uppercasing independent of device language.
    return currencyCode
        ?.trim()
        ?.takeIf { it.isNotEmpty() }
        ?.uppercase(Locale.ROOT)
        ?: "USD"
}
