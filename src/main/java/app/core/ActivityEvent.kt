package app.core

import android.app.Activity
import java.lang.ref.WeakReference

/** One lifecycle callback of an activity, as [ActivityEventTracker] queues it. */
data class ActivityEvent(
    val activity: WeakReference<Activity>,
    val type: ActivityEventType,
)

/** The lifecycle callbacks [ActivityEventTracker] reports. */
enum class ActivityEventType {
    Created,
    Started,
    Resumed,
    Paused,
    Stopped,
    Destroyed,
}
