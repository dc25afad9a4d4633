/*
 * Flips one feedback item's checked flag by writing a copy into the list at its index. Compose
 * readers of the list then recompose.
 */
package ai.lola.app.feature.uninstall_flow.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.core.FeedbackItem

internal class ToggleItemAction(
    private val list: SnapshotStateList<FeedbackItem>,
    private val index: Int,
    private val item: FeedbackItem,
) : () -> Unit {
    override fun invoke() {
        list[index] = item.copy(checked = !item.checked)
    }
}
