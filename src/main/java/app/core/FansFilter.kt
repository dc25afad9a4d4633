package app.core

sealed class FansFilter(
    override val key: String,
    override val period: UiText
) : FeedFilterBase(key, period) {

    data object Daily : FansFilter("daily", uiTextOf(StringResources.favorites(Res.string)))

    data object Weekly : FansFilter("weekly", uiTextOf(PluralStrings.getWeekly(Res.string)))

    data object Monthly : FansFilter("monthly", uiTextOf(ColorResources.monthly(Res.string)))

    companion object {
        /**
         * This is a fixed list in this order, so a new subtype must be added here or it will not
         * be offered.
         */
        fun values() = listOf(Daily, Weekly, Monthly)
    }
}
