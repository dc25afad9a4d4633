package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The rows of the manage-account screen. */
enum class AccountOption {
    ALREADY_HAVE_AN_ACC,
    DELETE_ACC,
    LOGOUT,
}

/** The row id, under the name the row classes use. */
typealias NavigationItemId = AccountOption

/** One row of the manage-account screen: what it does, its title and its text colour. */
sealed class AccountItem {
    abstract val id: NavigationItemId
    abstract val title: UiText

    @get:Composable
    abstract val contentColor: Color
}
