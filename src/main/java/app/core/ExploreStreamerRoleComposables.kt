/*
 * Holds one shared lazy-grid item lambda that only draws OnlineUserPlaceholder.
 */
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

object ExploreStreamerRoleComposables {

    val exploreStreamerRoleItemLambda: @Composable LazyGridItemScope.() -> Unit =
        @Composable {
            OnlineUserPlaceholder()
        }
}
