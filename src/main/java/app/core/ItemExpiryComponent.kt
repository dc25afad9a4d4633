/*
 * Shows one dialog item at a time through activeDialog and keeps waiting items in a sorted store.
 * swapItem either puts a new item in place of the current one, which then goes back to the store,
 * or queues the new item. Items with a finite autoDismissAfter get a timer job, kept by id so it
 * can be cancelled.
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
import kotlin.time.Duration

class ItemExpiryComponent(
    private val componentContext: ComponentContext,
    private val coroutineScope: CoroutineScope
) {
    private val store: SortedMutexQueue = SortedMutexQueue()
    private val pendingJobs = mutableMapOf<String, Job>()

    private val _current = MutableStateFlow<DialogItem?>(null)
    val activeDialog: StateFlow<DialogItem?> = _current.asStateFlow()

    /**
     * Does nothing when no item is shown; otherwise it cancels the current item's timer and shows
     * whatever pollFirst returns, which may be null.
     */
    fun reloadCurrent() {
        val current = _current.value

        if (current != null) {
            removeJob(current.id)

            coroutineScope.launch {
                setCurrentItem(store.pollFirst())
            }
        }
    }

    private fun removeJob(id: String) {
        val job = pendingJobs.remove(id)
        job?.cancel()
    }

    private fun setCurrentItem(item: DialogItem?) {
        _current.value = item

        if (item != null) {
            scheduleRemoval(item)
        }
    }

    private fun scheduleRemoval(item: DialogItem) {
        if (item.autoDismissAfter == Duration.INFINITE) return

        val job = coroutineScope.launch {
            delay(item.autoDismissAfter)

            // If another item has taken the slot since this timer started, nothing is reloaded.
            if (_current.value?.id == item.id) {
                reloadCurrent()
            }
        }

        pendingJobs[item.id] = job
    }

    fun swapItem(item: DialogItem) {
        coroutineScope.launch {
            val current = _current.value

            if (current == null) {
                setCurrentItem(item)
            } else if (item.priority >= current.priority && current.canBeDismissedByOther) {
                store.insertSorted(current)
                removeJob(current.id)
                setCurrentItem(item)
            } else {
                store.insertSorted(item)
            }
        }
    }

}
