/*
 * Supplies a lazy-list placeholder item made of a default row placeholder followed by a 1dp
 * divider indented 84dp from the start.
 */
package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PlaceholderComposables {

    /**
     * Adapts renderPlaceholder to a LazyItemScope receiver lambda by passing the receiver in as
     * the item.
     */
    val placeholderContent: @Composable (LazyItemScope.() -> Unit) = { renderPlaceholder(this) }

    @Composable
    fun renderPlaceholder(item: LazyItemScope) {
        rowPlaceholderDefault()
        HorizontalDivider(modifier = Modifier.padding(start = 84.dp), thickness = 1.dp, color = AppTheme.colors.optional.stroke)
    }
}
