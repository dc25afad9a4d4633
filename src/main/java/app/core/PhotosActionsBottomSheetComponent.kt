/*
 * Renders photo actions as rows in a bottom sheet. Each row shows an icon and a title in the
 * item's tint, and a tap passes that item's event to obtainEvent. The component keeps no state of
 * its own and does not dismiss itself after a tap.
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
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext

class PhotosActionsBottomSheetComponent(
    componentContext: ComponentContext,
    private val uiState: PhotosActionsUiState,
    private val obtainEvent: (PhotosActionsBottomSheetEvent) -> Unit
) : ComponentBase(componentContext), ChildComponent {

    @Composable
    override fun Content(modifier: Modifier) {
        val actions = uiState.actions

        LazyColumn(
            modifier = modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            // Items are addressed by position with no key, so three actions give indices 0, 1 and
            // 2.
            items(actions.size) { index ->
                PhotosActionsBottomSheetItem(
                    modifier = Modifier,
                    item = actions[index],
                    obtainEvent = obtainEvent
                )
            }
        }
    }

    @Composable
    private fun PhotosActionsBottomSheetItem(
        modifier: Modifier = Modifier,
        item: PhotosActionItem,
        obtainEvent: (PhotosActionsBottomSheetEvent) -> Unit
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable { obtainEvent(item.event) }
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = item.icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = item.tint
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = item.title.compose(),
                color = item.tint,
                style = AppTheme.typography.body1.regular
            )
        }
    }
}
