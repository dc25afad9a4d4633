/*
 * Draws one row of the user actions list by looking up the item at the given index and handing
 * drawing and click events to the owning component.
 */
package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ItemContentLambda(
    val items: List<UserProfileActionsBottomSheetItemUIState>,
    private val component: UserProfileActionsBottomSheetComponent,
    private val modifier: Modifier
) {
    @Composable
    fun renderListItem(it: LazyItemScope, index: Int) {
        // The index comes from a lazy list whose count is items.size, so it stays in range.
        val item = items[index]
        return component.UserProfileActionsBottomSheetItem(
            modifier = modifier,
            item = item,
            obtainEvent = component.obtainEvent
        )
    }
}
