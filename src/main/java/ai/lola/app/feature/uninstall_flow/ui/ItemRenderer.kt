/*
 * Draws the feedback row at an index, passing it the item's translated label, checked state and
 * free text. The click and typing callbacks are remembered per index and item. After each change,
 * a new callback holding the current item is built. Each callback writes a changed copy of the
 * item into the selected list at the same index.
 */
package ai.lola.app.feature.uninstall_flow.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester
import app.core.FeedbackItem
import org.jetbrains.compose.resources.stringResource as i

internal class ItemRenderer(
    private val items: List<FeedbackItem>,
    private val focusRequester: FocusRequester,
    private val selected: SnapshotStateList<FeedbackItem>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val label = i(item.labelRes)
        renderReasonItem(
            label = label,
            isChecked = item.checked,
            otherText = item.otherText,
            isOtherSelected = item.isOther && item.checked,
            focusRequester = focusRequester,
            onToggle = remember(index, item) { ToggleItemAction(selected, index, item) },
            onTextChange = remember(index, item) { TextChangeHandler(selected, index, item) },
        )
    }
}
