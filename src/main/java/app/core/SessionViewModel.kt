/*
 * Keeps an event counter and a notification-settings availability flag, and publishes the flag as
 * LimitedAccessState through uiState. markPendingReset arms a one-shot refresh: the next
 * background-to-foreground transition seen on the lifecycle service consumes it and calls
 * bumpCounter, which increments the counter and re-reads the availability.
 */
package app.core

import arrow.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.inject

public class SessionViewModel(
    private val context: Navigator,
) : AppKoinComponent, Navigator by context, StateProvider {

    private val sessionManager: AppLifecycleService by inject()

    private val eventCount = MutableStateFlow(0)
    override val eventCounter: StateFlow<Int> = eventCount.asStateFlow()

    /**
     * Set only by markPendingReset and cleared only by the foreground watcher, so several marks
     * before one return still yield a single bump.
     */
    private val pendingReset = AtomicBoolean(false)

    private val mutableState = MutableStateFlow(PermissionChecker.isNotificationSettingsAvailable())

    public val uiState: StateFlow<LimitedAccessState> = mapStateFlow(scope, SharingStarted.Eagerly, mutableState) {
        LimitedAccessState(
            isNotificationSettingsAvailable = it
        )
    }

    init {
        // Refreshes once when the app comes back to the foreground while a reset is pending.
        scope.launchIn {
            // Seeded with the current value because collecting a StateFlow first replays it, and
            // that replay must not count as a transition.
            var wasForeground = sessionManager.isForeground.value
            sessionManager.isForeground.collect { isForeground ->
                if (!wasForeground && isForeground && pendingReset.value) {
                    // Cleared before bumping so the same pending mark cannot trigger a second
                    // refresh on a later transition.
                    pendingReset.set(false)
                    bumpCounter()
                }
                wasForeground = isForeground
            }
        }
    }

    public fun onEvent(event: SessionEvent) {
        when (event) {
            SessionEvent.Foreground -> {
                navigate(
                    MediaPickerAction.ShowLimitedAccessManageSheet
                )
            }
        }
    }

    public fun bumpCounter() {
        eventCount.update { it + 1 }
        // The availability is re-queried on each bump, so uiState shows the value read at the
        // latest bump.
        mutableState.update { PermissionChecker.isNotificationSettingsAvailable() }
    }

    public fun markPendingReset() {
        pendingReset.set(true)
    }
}
