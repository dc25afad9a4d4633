/*
 * Forwards Android activity lifecycle callbacks into a channel as events, each pairing a weak
 * reference to the activity with the callback's event type. Once registered with an Application, a
 * coroutine can read `events` and see lifecycle changes in the order they were sent, without the
 * events themselves keeping any activity alive.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.channels.Channel
import java.lang.ref.WeakReference

class ActivityEventTracker: Application.ActivityLifecycleCallbacks {

    /**
     * Unlimited capacity means trySend never fails for lack of space, so the callbacks never wait.
     * Events that are never received stay queued.
     */
    val events: Channel<ActivityEvent> = Channel(capacity = Channel.Factory.UNLIMITED)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        events.trySend(ActivityEvent(WeakReference(activity), ActivityEventType.Created))
    }

    override fun onActivityDestroyed(activity: Activity) {
        events.trySend(ActivityEvent(WeakReference(activity), ActivityEventType.Destroyed))
    }

    override fun onActivityPaused(activity: Activity) {
        events.trySend(ActivityEvent(WeakReference(activity), ActivityEventType.Paused))
    }

    override fun onActivityResumed(activity: Activity) {
        events.trySend(ActivityEvent(WeakReference(activity), ActivityEventType.Resumed))
    }

    /**
     * Saving instance state sends no event, so consumers never see it.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        events.trySend(ActivityEvent(WeakReference(activity), ActivityEventType.Started))
    }

    override fun onActivityStopped(activity: Activity) {
        events.trySend(ActivityEvent(WeakReference(activity), ActivityEventType.Stopped))
    }
}
