/*
 * Shows in-app notification messages one at a time as a snackbar, exposing the current message and
 * its visibility as two state flows. A collector started at init takes each message from the
 * notification manager. It hides any message already shown, waits out the animation, shows the new
 * one, and auto-hides it after its duration unless it is dismissible. refresh hides the current
 * message on demand.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.inject

class SnackbarComponent(
    componentContext: ComponentContext
) : TwoStateComponent(componentContext), RefreshableComponent {
    private val _service by inject<InAppNotificationManager>()
    private val _currentItem: MutableStateFlow<MessageItem?> = MutableStateFlow(null)
    private val _visible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val currentItemFlow: StateFlow<MessageItem?> = _currentItem.asStateFlow()
    val visibleFlow: StateFlow<Boolean> = _visible.asStateFlow()

    override fun getPrimaryState(): StateFlow<MessageItem?> = currentItemFlow
    override fun getSecondaryState(): StateFlow<Boolean> = visibleFlow

    /**
     * Does nothing when no message is set. Otherwise it passes the id to showText and hides the
     * message, clearing the item only after AnimationDurationMs so the content stays while it
     * animates out.
     */
    override fun refresh() {
        _currentItem.value?.let {
            _service.showText(it.id)
            _visible.value = false
            launch {
                delay(AnimationDurationMs)
                _currentItem.value = null
            }
        }
    }

    init {
        launch {
            // Because emit suspends until showItem returns, including its timed hide, the next
            // message is not taken before the current one finishes.
            _service.events().collect(SnackbarCollector(this@SnackbarComponent))
        }
    }

    private class SnackbarCollector(private val component: SnackbarComponent): FlowCollector<MessageItem> {
        override suspend fun emit(value: MessageItem) {
            showItem(value)
        }

        suspend fun showItem(item: MessageItem) {
            // A message that is still set is either shown or leaving. Hiding it and waiting 400 ms
            // keeps two messages from animating over each other.
            if (component._currentItem.value != null) {
                component._visible.value = false
                delay(AnimationDurationMs)
            }
            component._currentItem.value = item
            component._visible.value = true
            // Dismissible messages, and those with a zero or negative duration, stay until refresh
            // or the next message replaces them.
            if (!item.dismissible && item.duration.inWholeMilliseconds > 0) {
                delay(item.duration.inWholeMilliseconds)
                val currentItem = component._currentItem.value
                // The id check skips the hide when the item was cleared during the wait, for
                // example by refresh.
                if (currentItem?.id == item.id) {
                    component._visible.value = false
                    delay(AnimationDurationMs)
                    component._currentItem.value = null
                }
            }
        }
    }

    private companion object {
        // Duration of the show/hide animation
        const val AnimationDurationMs = 400L
    }
}
