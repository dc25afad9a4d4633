package app.core

/** What the manage-account screen and its delete dialog send to [ManageAccountViewModel]. */
sealed interface ManageAccountEvent {
    data object SwitchAccount : ManageAccountEvent

    /** Delete account was tapped; asks for confirmation first. */
    data object Confirm : ManageAccountEvent

    data object Logout : ManageAccountEvent

    /** The delete dialog was confirmed. */
    data object Submit : ManageAccountEvent

    data object Back : ManageAccountEvent

    /** The delete dialog was cancelled. */
    data object Dismiss : ManageAccountEvent
}

/** What [ManageAccountViewModel] asks its component to do. */
sealed interface ManageAccountEffect {
    data object NavigateToAnotherAccountLogin : ManageAccountEffect

    /** Show the delete-account dialog. */
    data object Confirm : ManageAccountEffect

    data object NavigateToLogin : ManageAccountEffect

    data object NavigateBack : ManageAccountEffect
}
