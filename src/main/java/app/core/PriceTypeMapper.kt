/*
 * Maps a price-type string, ignoring case, to PriceType; null or unknown values give null.
 */
package app.core

fun parse(value: String?): PriceType? {
    return mapPriceType(value)
}

fun mapPriceType(value: String?): PriceType? {
    return when (value?.lowercase()) {
        "paid" -> PriceType.PAID
        "free" -> PriceType.FREE
        else -> null
    }
}
