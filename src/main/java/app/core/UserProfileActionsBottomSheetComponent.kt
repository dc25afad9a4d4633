/*
 * Shows a vertical lazy list of user actions, one clickable row per item in the supplied UI state.
 * Content builds the list, and populateList wires each index to ItemContentLambda, which calls
 * back into UserProfileActionsBottomSheetItem to draw an icon and a title. Tapping a row forwards
 * that item's event through obtainEvent. The component itself holds no mutable state.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext

class UserProfileActionsBottomSheetComponent(
    componentContext: ComponentContext,
    private val uiState: UserProfileActionsUiState,
    internal val obtainEvent: (UserProfileActionsEvent) -> Unit
) : ComponentBase(componentContext), ComposableContent {

    /**
     *  Render child content of UI
     */
    @Composable
    override fun Content(modifier: Modifier) {
        // The same modifier is also passed to every row through populateList, so anything it sets
        // applies to both the list and each row.
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            content = {
                populateList(modifier = modifier)
            }
        )
    }

    /**
     * Adds one row per action item to the list.
     */
    private fun LazyListScope.populateList(modifier: Modifier) {
        val items = uiState.items
        // One holder is built each time the list is populated and is shared by all rows, capturing
        // this component for drawing and events.
        val itemLambda = ItemContentLambda(items, this@UserProfileActionsBottomSheetComponent, modifier)
        // The count equals items.size, so every index given to the item content is valid. The
        // content type is null for all rows.
        items(
            count = items.size,
            contentType = ContentTypeByIndex(NullContentType, items),
            itemContent = { index -> itemLambda.renderListItem(this, index) }
        )
    }


    private fun onItemClicked(
        obtainEvent: (UserProfileActionsEvent) -> Unit,
        item: UserProfileActionsBottomSheetItemUIState
    ) {
        // The event is taken from the item itself, so each row emits whatever event its state
        // carries.
        obtainEvent(item.event)
    }

    @Composable
    internal fun UserProfileActionsBottomSheetItem(
        modifier: Modifier,
        item: UserProfileActionsBottomSheetItemUIState,
        obtainEvent: (UserProfileActionsEvent) -> Unit
    ) {
        // Clickable comes before the vertical padding, so the padded area is part of the tap
        // target.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .fillMaxWidth()
                .clickable { onItemClicked(obtainEvent = obtainEvent, item = item) }
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
        ) {
            // The icon is decorative, with no content description, and it shares the title's tint.
            Icon(
                imageVector = item.icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = item.tint,
            )

            // A fixed 16dp gap separates the icon from the title.
            Spacer(modifier = Modifier.width(width = 16.dp))

            // The title colour matches the icon tint, so both change together with the item state.
            Text(
                text = compose(item.title),
                style = AppTheme.typography.subtitle1.regular,
                color = item.tint,
                modifier = Modifier,
            )
        }
    }

}
