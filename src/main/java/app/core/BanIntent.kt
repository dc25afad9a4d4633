package app.core

/**
 * Input of the matching-ban screen: the one button (and the top bar's back) acknowledges the ban.
 */
sealed interface BanIntent {
    data object UnderstandClick : BanIntent
}

/**
 * What the matching-ban view model asks its component to do.
 */
sealed interface BanAction {
    data object Close : BanAction
}
