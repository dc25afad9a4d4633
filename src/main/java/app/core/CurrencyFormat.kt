/*
 * Formats an amount as currency in the default locale, switching to the given currency code when
 * it is recognised. When the symbol is a three-letter code placed before the number, a space is
 * inserted after it.
 */
package app.core

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun formatCurrency(
    amount: Double,
    currencyCode: String
): String {
    val locale = Locale.getDefault()
    val format = NumberFormat.getCurrencyInstance(locale)
    // An unknown code makes Currency.getInstance throw; runCatching drops the error and the
    // locale's own currency stays.
    runCatching { format.currency = Currency.getInstance(currencyCode) }

    if (format !is DecimalFormat) return format.format(amount)

    val dfs: DecimalFormatSymbols = format.decimalFormatSymbols
    val symbol: String = runCatching { format.currency?.getSymbol(locale) }
        .getOrNull()
        ?: dfs.currencySymbol

    val isIso = symbol.length == 3 && symbol.all { it in 'A'..'Z' || it in 'a'..'z' }
    val prefixContainsSymbol = format.positivePrefix.contains(symbol)

    // For example, symbol "USD" in prefix "USD" becomes "USD ", so 5.0 prints like "USD 5.00"
    // instead of "USD5.00".
    if (isIso && prefixContainsSymbol && !symbol.endsWith(" ")) {
        dfs.currencySymbol = "$symbol "
        format.decimalFormatSymbols = dfs
    }

    return format.format(amount) ?: format.format(amount)
}
