package app.core

/** What the create-account dialog reports back to the screen that opened it. */
sealed interface CreateAccountDialogAction {
    data object Dismissed : CreateAccountDialogAction
}
