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

/**
 * Shows one item at a time while the others wait in store.
 */
internal class ItemExpiryComponent<T: Any>(
    private val componentContext: ComponentContext,
    private val coroutineScope: CoroutineScope
) {
    private val store: SortedMutexQueue<DialogItem<T>> = SortedMutexQueue()
    private val pendingJobs = mutableMapOf<String, Job>()

    private val _current = MutableStateFlow<DialogItem<T>?>(null)
    val current: StateFlow<DialogItem<T>?> = _current.asStateFlow()

    fun reloadCurrent() {
        val current = _current.value

        if (current != null) {
            removeJob(current.id)

            coroutineScope.launch {
                // An empty store yields null, which clears the current item.
                setCurrentItem(store.pollFirst())
            }
        }
    }

    private fun removeJob(id: String) {
        val job = pendingJobs.remove(id)
        job?.cancel()
    }

    private fun setCurrentItem(item: DialogItem<T>?) {
        _current.value = item

        if (item != null) {
            scheduleRemoval(item)
        }
    }

    private fun scheduleRemoval(item: DialogItem<T>) {
        // Infinite items get no timer; they leave only through reloadCurrent or by being
        // displaced.
        if (item.autoDismissAfter == Duration.INFINITE) return

        val job = coroutineScope.launch {
            delay(item.autoDismissAfter)

            // The item may have been displaced meanwhile, so it expires only while still shown.
            if (_current.value?.id == item.id) {
                reloadCurrent()
            }
        }

        pendingJobs[item.id] = job
    }

    fun swapItem(item: DialogItem<T>) {
        coroutineScope.launch {
            val current = _current.value

            if (current == null) {
                setCurrentItem(item)
            } else if (item.priority >= current.priority && current.isCanBeDismissedByOther) {
                store.insertSorted(current)
                removeJob(current.id)
                setCurrentItem(item)
            } else {
                store.insertSorted(item)
            }
        }
    }

}
