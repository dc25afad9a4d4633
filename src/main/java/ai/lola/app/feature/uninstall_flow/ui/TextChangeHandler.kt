/*
 * Stores typed text for one feedback item by replacing its list entry with a copy. A 200-character
 * paste keeps the first 140 characters.
 */
package ai.lola.app.feature.uninstall_flow.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.core.FeedbackItem

internal class TextChangeHandler(
    private val list: SnapshotStateList<FeedbackItem>,
    private val index: Int,
    private val item: FeedbackItem,
) : (String) -> Unit {
    override fun invoke(text: String) {
        list[index] = item.copy(otherText = text.take(140))
    }
}
