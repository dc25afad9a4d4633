package app.core

/** What the get-coins offer screen asks [GetCoinsViewModel] to do. */
sealed interface GetCoinsEvent {
    data object GetCoinsClicked : GetCoinsEvent
}

/**
 * One-off results of [GetCoinsViewModel] for the screen that shows the offer. Not sealed: the
 * bottom sheet and the full-screen offer each handle only the effects that close them.
 */
interface GetCoinsEffect {
    data object Dismiss : GetCoinsEffect

    data object Close : GetCoinsEffect

    data object Back : GetCoinsEffect
}
