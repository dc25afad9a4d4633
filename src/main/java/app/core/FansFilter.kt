/*
 * Defines a closed set of daily, weekly and monthly feed filters, each pairing a string key with
 * display text.
 */
package app.core

sealed class FansFilter(
    override val key: String,
    override val period: UiText
) : FeedFilterBase(key, period) {

    data object Daily : FansFilter("daily", ofResource(with(StringResources) { Res.string.daily }))

    data object Weekly : FansFilter("weekly", ofResource(weekly.value))

    data object Monthly : FansFilter("monthly", ofResource(ColorResources.monthlyLazy.value))

    companion object {
        // Returns the three filters in daily, weekly, monthly order.
        fun values() = listOf(Daily, Weekly, Monthly)
    }
}
