/*
 * Shows a chat room's menu actions as a bottom-sheet list. The component collects its state flow
 * and renders one clickable row per item. Each row hands its ChatMenuAction to the obtainEvent
 * callback. The list always shows the items the flow currently holds and redraws when it emits.
 */
package app.core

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
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

class ChatRoomActionsBottomSheetComponent(
    componentContext: ComponentContext,
    private val uiState: StateFlow<ChatRoomActionsUiState>,
    private val obtainEvent: (ChatMenuAction) -> Unit,
) : ComponentBase(componentContext), ChildComponent {

    @Composable
    override fun Content(modifier: Modifier) {
        // collectAsState recomposes Content each time the flow emits a new state, so the list
        // tracks changes to the items.
        val uiState = uiState.collectAsState()
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
        ) {
            // No key is passed, so rows are identified by their position in the list.
            items(uiState.value.items) { item ->
                ChatRoomActionsBottomSheetItem(Modifier, item, obtainEvent)
            }
        }
    }

    @Composable
    private fun ChatRoomActionsBottomSheetItem(
        modifier: Modifier = Modifier,
        item: ChatRoomActionsBottomSheetItemUIState,
        onItemClick: (ChatMenuAction) -> Unit
    ) {
        // The whole row is the click target, and clickable comes before padding, so the 12dp
        // vertical padding also lies inside the touch area.
        Row(
            modifier = modifier.fillMaxWidth()
                .clickable { onItemClick(item.event) }
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // With a null contentDescription the icon has no accessibility label of its own; the
            // Text beside it carries the title, and both use item.tint.
            Icon(
                imageVector = item.icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = item.tint
            )
            Spacer(Modifier.width(16.dp))
            Text(
                text = item.title.compose(),
                color = item.tint,
                style = AppTheme.typography.body2.regular
            )
        }
    }
}
