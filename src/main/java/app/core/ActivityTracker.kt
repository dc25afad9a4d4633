package app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * Runs a per-activity registration for as long as the calling coroutine lives: [register] for the
 * resumed activity (the one [ActivityProvider] holds when this starts, then each one resumed),
 * [unregister] when that activity pauses and when the coroutine is cancelled. Both run in the
 * calling coroutine, so what they throw ends it.
 */
object ActivityTracker {

    suspend fun activityLifecycle(register: (Activity) -> Unit, unregister: (Activity) -> Unit): Nothing {
        val koin = GlobalContext.get()
        val application = koin.get<Context>().applicationContext as Application
        val events = Channel<Pair<Activity, Boolean>>(Channel.UNLIMITED)
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                events.trySend(activity to true)
            }

            override fun onActivityPaused(activity: Activity) {
                events.trySend(activity to false)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }
        var current: Activity? = null
        withContext(Dispatchers.Main) {
            application.registerActivityLifecycleCallbacks(callbacks)
            koin.getOrNull<ActivityProvider>()?.takeIf { it.isResumed() }?.getActivity()?.let { events.trySend(it to true) }
        }
        try {
            for ((activity, resumed) in events) {
                if (resumed) {
                    if (current !== activity) {
                        current?.let(unregister)
                        current = null
                        register(activity)
                        current = activity
                    }
                } else if (current === activity) {
                    current = null
                    unregister(activity)
                }
            }
            error("Activity events ended")
        } finally {
            withContext(NonCancellable + Dispatchers.Main) {
                application.unregisterActivityLifecycleCallbacks(callbacks)
                current?.let(unregister)
            }
        }
    }

    /** The screen-capture callback's registration ([ScreenCaptureFlow]), kept like [activityLifecycle]. */
    suspend fun awaitCapture(registerCallback: (Activity) -> Unit, unregisterCallback: (Activity) -> Unit): Nothing =
        activityLifecycle(registerCallback, unregisterCallback)
}
