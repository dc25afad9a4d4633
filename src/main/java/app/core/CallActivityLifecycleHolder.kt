package app.core

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Holds the activity the call screens run in while its content is shown; null once the content
 * leaves. Held weakly, so a destroyed activity is not kept.
 */
object CallActivityLifecycleHolder {
    private var activityRef: WeakReference<Activity>? = null

    fun setCurrentActivity(activity: Activity?) {
        activityRef = activity?.let { WeakReference(it) }
    }
}
