package app.core

/** String resource ids of the date labels DateFormatter2 formats. */
object DateStringRes {
    @JvmField
    val recentDate: Int = R.string.date_recent

    @JvmField
    val yesterdayDate: Int = R.string.date_yesterday

    @JvmField
    val weekDate: Int = R.string.date_week

    @JvmField
    val currentYear: Int = R.string.date_current_year

    @JvmField
    val otherYear: Int = R.string.date_other_year
}
