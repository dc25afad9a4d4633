/*
 * Tracks the current activity through a weak reference and a volatile resumed flag, so callers can
 * reach the foreground activity without keeping it alive.
 */
package app.core

import android.app.Activity
import java.lang.ref.WeakReference

class CurrentActivityTracker : ActivityProvider {
    private var activityRef: WeakReference<Activity>? = null

    @Volatile
    private var resumed: Boolean = false

    override fun isResumed(): Boolean {
        return resumed
    }

    override fun reset() {
        resumed = false
        activityRef?.clear()
        activityRef = null
    }

    override fun setActivity(activity: Activity) {
        // Only swaps the reference and leaves the resumed flag untouched.
        activityRef = WeakReference(activity)
    }

    override fun getActivity(): Activity? {
        return activityRef?.get()
    }

    override fun onActivityResumed(activity: Activity) {
        activityRef = WeakReference(activity)
        resumed = true
    }

    override fun onActivityPaused(activity: Activity) {
        // A late pause from an older activity, after another one resumed, leaves the flag true.
        if (activityRef?.get() === activity) {
            resumed = false
        }
    }
}
