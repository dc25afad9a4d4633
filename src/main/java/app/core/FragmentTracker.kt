/*
 * Attaches fragment lifecycle callbacks to a FragmentActivity and later detaches them. Each
 * callback is registered with recursive set to true, so nested fragment managers are covered too.
 * Callbacks are tracked per activity so detach can unregister them. Any other Activity is only
 * logged and skipped.
 */
package app.core

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import java.util.WeakHashMap

object FragmentTracker {
    /**
     * Weak keys let an activity's entry be dropped once the activity is garbage collected, even if
     * detach is never called.
     */
    private val trackersByActivity = WeakHashMap<FragmentActivity, MutableList<FragmentCallbacks>>()

    fun Activity.attachTracking(
        track: TrackFunction,
        logger: Logger
    ) {
        val activity = this as? FragmentActivity
        if (activity == null) {
            logger.debug("Activity is not a FragmentActivity")
            return
        }

        val callback =
            FragmentCallbacks(
                track,
                logger
            )

        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(callback, true)
        // Attaching twice registers and stores a second callback; neither call removes the first.
        trackersByActivity.getOrPut(activity) { mutableListOf() }.add(callback)
    }

    fun Activity.detachTracking(logger: Logger) {
        val activity = this as? FragmentActivity
        if (activity == null) {
            logger.debug("Activity is not a FragmentActivity")
            return
        }
        // Removes the entry first, then unregisters every callback it held; an activity that was
        // never attached finds null and does nothing.
        trackersByActivity.remove(activity)?.forEach { callback ->
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(callback)
        }
    }
}
