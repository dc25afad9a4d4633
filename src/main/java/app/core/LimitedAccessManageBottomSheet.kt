/*
 * Shows a full-width list of three text options for limited photo access: select more photos,
 * manage in settings, and cancel. Tapping a row sends that row's PhotoPickerAction to the onEvent
 * callback supplied by the caller. The cancel row is flagged destructive and drawn in the warning
 * colour; the others use the optional background colour.
 */
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext

class LimitedAccessManageBottomSheet(
    componentContext: ComponentContext,
    private val onEvent: (PhotoPickerAction) -> Unit
): ComponentBase(componentContext), ComposableContent {
    @Composable
    override fun Content(modifier: Modifier) {
        // The list is rebuilt on every recomposition, and its order is the on-screen order from
        // top to bottom.
        val options = listOf(
            OptionItem(
                title = StringResources.SELECT_MORE_PHOTOS.compose,
                event = PhotoPickerAction.SelectMorePhotos.INSTANCE,
                isDestructive = false
            ),
            OptionItem(
                title = StringResources.MANAGE_IN_SETTINGS.compose,
                event = PhotoPickerAction.ChangeSettings.INSTANCE,
                isDestructive = false
            ),
            OptionItem(
                title = StringResources.CANCEL.compose,
                event = PhotoPickerAction.Cancel.INSTANCE,
                isDestructive = true
            )
        )
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                horizontal = 16.dp,
                vertical = 8.dp
            )
        ) {
            // All rows share a null content type and no key is given, so rows are identified by
            // their position in the list.
            items(
                items = options,
                contentType = { null }
            ) { item ->
                Text(
                    text = item.title,
                    style = AppTheme.typography.subtitle1.emphasized,
                    color = if (item.isDestructive) {
                        AppTheme.colors.brand.warning
                    } else {
                        AppTheme.colors.optional.background
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableSingle {
                            // clickableSingle comes before padding in the chain, so the 12dp
                            // vertical padding lies inside the tap target.
                            onEvent(item.event)
                        }
                        .padding(
                            vertical = 12.dp
                        )
                )
            }
        }
    }
}
