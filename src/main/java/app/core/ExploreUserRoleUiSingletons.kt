/*
 * Holds one shared grid-item lambda that draws an online-user placeholder.
 */
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

object ExploreUserRoleUiSingletons {
    val itemContent: @Composable LazyGridItemScope.() -> Unit = { UserRoleOnlineUserPlaceholder() }
}
