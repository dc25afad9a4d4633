/*
 * Shows one bottom sheet at a time through activeSheet and keeps two waiting lists. Sheets pushed
 * aside by enqueue go on a pending stack, and sheets held back behind a critical or occupied slot
 * go on a FIFO queue. When the current sheet closes, the pending stack's last entry comes back
 * first, then the queue's head. A sheet with a positive, finite autoDismissAfter gets a coroutine
 * in scope that calls dismissSheet after that delay.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SheetManager(
    val componentContext: ComponentContext,
    val scope: CoroutineScope
) {
    /**
     * FIFO of sheets waiting to be shown; the head is taken first.
     */
    private val queuedSheets = MutableStateFlow<List<BottomSheetItem>>(emptyList())
    /**
     * Stack of sheets displaced by enqueue; the last element is restored first.
     */
    private val pendingSheets = MutableStateFlow<List<BottomSheetItem>>(emptyList())
    /**
     * Auto-dismiss coroutines keyed by sheet id, so a re-enqueue or dismiss of the same id can
     * cancel the timer.
     */
    private val jobs: MutableMap<String, Job> = mutableMapOf()
    private val currentSheet = MutableStateFlow<BottomSheetItem?>(null)
    /**
     * Holds detent indices written by saveDetentIndex, keyed by sheet id.
     */
    private val priorities = mutableMapOf<String, Int>()


   private val queuedSheetItems: StateFlow<List<BottomSheetItem>> = queuedSheets.asStateFlow()
   private val pendingSheetItems: StateFlow<List<BottomSheetItem>> = pendingSheets.asStateFlow()
   val activeSheet: StateFlow<BottomSheetItem?> = currentSheet.asStateFlow()

    /**
     * Unless a critical sheet is showing, the current sheet is pushed onto pending and the item is
     * shown at once. For example, with A showing, enqueue(B) leaves pending [A] and B current, and
     * closing B brings A back.
     */
    fun enqueue(item: BottomSheetItem) {
        val current = currentSheet.value
        if (current?.priority == Priority.CRITICAL) {
            enqueueFirst(item)
            return
        }
        jobs[item.id]?.cancel()
        val currentItem: BottomSheetItem? = currentSheet.value
        val newPending = pendingSheets.value.toMutableList()
        if (currentItem != null) {
            newPending.add(currentItem)
        }
        pendingSheets.value = newPending
        present(item)
    }
    /**
     * Any queued entry with the same id is dropped first, so an id appears at most once in the
     * queue. The item is shown directly only when nothing is current and pending is empty.
     * Otherwise it is appended to the end of the queue.
     */
    fun enqueueFirst(item: BottomSheetItem) {
        jobs[item.id]?.cancel()
        val current = currentSheet.value
        val currentQueue = queuedSheets.value.toMutableList()
        currentQueue.removeAll { it.isSameSheet(item) }
        if (current == null && pendingSheets.value.isEmpty()) {
            present(item)
        } else {
            currentQueue.add(item)
        }
        queuedSheets.value = currentQueue
    }
    /**
     * Cancels the id's timer, then searches the current sheet, the queue and the pending stack in
     * that order. It returns false only when the id is in none of them. onBottomSheetClosed fires
     * for each match removed.
     */
    fun dismissSheet(id: String): Boolean {
        jobs[id]?.cancel()
        jobs.remove(id)
        val current = currentSheet.value
        val currentQueue = queuedSheets.value.toMutableList()
        if (current?.id == id) {
            current.onBottomSheetClosed?.invoke()
            // Replaces the current sheet with the next pending or queued sheet, or with null when
            // both are empty.
            showNextQueued()
            return true
        }
        val wasRemovedFromQueue = currentQueue.removeAll { it.dismissIfMatches(id) }
        if (wasRemovedFromQueue) {
            queuedSheets.value = currentQueue
            return true
        }
        val currentPending = pendingSheets.value.toMutableList()
        if (currentPending.removeAll { it.dismissIfMatches(id) }) {
            pendingSheets.value = currentPending
            return true
        }

        return false
    }
    /**
     * Acts only after collapseCurrent has flagged the sheet; its timer was already cancelled
     * there, so only the saved detent is cleared.
     */
    fun dismissCurrentIfDismissible() {
        val current = currentSheet.value
        if (current == null || !current.isDismissing) return
        priorities.remove(current.id)
        current.onBottomSheetClosed?.invoke()
        currentSheet.value = null
        showNextQueued()
    }
    fun savedDetentIndex(sheetId: String): Int? {
        return priorities[sheetId]
    }
    /**
     * Emits a flagged copy instead of removing the sheet; the removal happens later in
     * dismissCurrentIfDismissible.
     */
    fun collapseCurrent() {
        val item = currentSheet.value
        if (item != null) {
            jobs[item.id]?.cancel()
            jobs.remove(item.id)
            currentSheet.value = item.copy(isDismissing = true)
        }
    }
    /**
     * Values below 1 are ignored, so saving 0 keeps any earlier index.
     */
    fun saveDetentIndex(sheetId: String, priority: Int) {
        if (priority >= 1) {
            priorities[sheetId] = priority
        }
    }
    fun showNextPending() {
        // runCatching discards any exception thrown while advancing, including one from present.
        runCatching {
            val pendingList = pendingSheets.value.toMutableList()
            if (pendingList.isNotEmpty()) {
                // The most recently displaced sheet is restored, and present restarts its
                // auto-dismiss timer.
                val nextPriorityItem = pendingList.removeAt(pendingList.lastIndex)
                pendingSheets.value = pendingList
                present(nextPriorityItem)
            } else {
                showNextFromQueue()
            }
        }
    }
    private fun showNextQueued() {
        runCatching {
            val pendingList = pendingSheets.value.toMutableList()
            if (pendingList.isNotEmpty()) {
                val nextPriorityItem = pendingList.removeAt(pendingList.lastIndex)
                pendingSheets.value = pendingList
                present(nextPriorityItem)
            } else {
                val queueList = queuedSheets.value.toMutableList()
                val nextFromQueue = queueList.removeFirstOrNull()
                queuedSheets.value = queueList
                currentSheet.value = nextFromQueue
                nextFromQueue?.let { item ->
                    if (item.autoDismissAfter.isPositive() && item.autoDismissAfter.isFinite()) {
                        jobs[item.id] = scope.launch {
                            delay(item.autoDismissAfter)
                            dismissSheet(item.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets current to null when the queue is empty.
     */
    private fun showNextFromQueue() {
        val queueList = queuedSheets.value.toMutableList()
        val nextFromQueue = queueList.removeFirstOrNull()
        queuedSheets.value = queueList
        currentSheet.value = nextFromQueue

        nextFromQueue?.let { item ->
            if (item.autoDismissAfter.isPositive() && item.autoDismissAfter.isFinite()) {
                jobs[item.id] = scope.launch {
                    delay(item.autoDismissAfter)
                    dismissSheet(item.id)
                }
            }
        }
    }
    fun prioritize(item: BottomSheetItem) {
        enqueueFirst(item)
    }

    companion object {
        private fun BottomSheetItem.isSameSheet(other: BottomSheetItem) =
            id == other.id

        /**
         * The close callback fires inside the removeAll predicate, once for each removed match.
         */
        private fun BottomSheetItem.dismissIfMatches(id: String): Boolean {
            return if (this.id == id) {
                onBottomSheetClosed?.invoke()
                true
            } else {
                false
            }
        }
    }
    /**
     * Unlike enqueue, the displaced sheet is simply dropped: it is not pushed to pending and its
     * close callback is not invoked.
     */
    fun showOrReplace(item: BottomSheetItem) {
        val current = currentSheet.value
        if (current?.priority == Priority.CRITICAL) {
            enqueueFirst(item)
            return
        }
        jobs[item.id]?.cancel()
        present(item)
    }

    /**
     * Overwrites the current sheet without closing it; any new timer replaces the jobs entry for
     * this id.
     */
    private fun present(item: BottomSheetItem) {
        currentSheet.value = item
        if (item.autoDismissAfter.isPositive() && item.autoDismissAfter.isFinite()) {
            jobs[item.id] =
                scope.launch {
                    delay(item.autoDismissAfter)
                    dismissSheet(item.id)
                }
        }
    }

}
