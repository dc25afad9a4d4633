/*
 * Builds the story actions bottom sheet as a child component from a model that is fixed when the
 * component is created. Content lays out a padded lazy column, and each row pairs an icon with a
 * title. Both take the item's tint. Taps go straight to the navigation callback, and the component
 * keeps no state of its own.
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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext

/**
 * Story actions bottom sheet: one row per entry of [model]; a tapped row hands its [MenuAction] to
 * menuNavigation.
 */
class StoryActionsComponent(
    componentContext: ComponentContext,
    private val model: StoryActionsModel,
    private val menuNavigation: (MenuAction) -> Unit,
) : ComponentBase(componentContext), ChildComponent {

    @Composable
    override fun Content(modifier: Modifier) {
        // The list is read from the constructor's model; an empty list draws a column with no
        // rows.
        val actions = model.actions
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            // Rows get no explicit key, so Compose tracks them by position.
            items(actions.size) { index ->
                StoryActionsItem(item = actions[index])
            }
        }
    }

    @Composable
    private fun StoryActionsItem(item: StoryActionsBottomSheetItemUIState) {
        // clickable comes before padding, so the 12dp vertical padding is part of the tap area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { menuNavigation(item.event) }
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No content description: the title text beside it names the action.
            Icon(
                imageVector = item.icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = item.tint
            )
            Spacer(modifier = Modifier.width(16.dp))
            // The text uses the item's tint too, so icon and title always share one colour.
            Text(
                text = item.title.compose(),
                color = item.tint,
                style = AppTheme.typography.body1.regular
            )
        }
    }
}
