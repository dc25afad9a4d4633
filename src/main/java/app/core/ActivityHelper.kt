package app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference
import org.koin.core.scope.Scope

/** Gives the activity that is currently resumed, if any. */
interface AndroidActivityProvider {
    val currentActivity: Activity?
}

/** Follows the app's activities and keeps the last resumed one, without holding it alive. */
class ActivityHelper : AndroidActivityProvider, Application.ActivityLifecycleCallbacks {
    private var current: WeakReference<Activity>? = null

    override val currentActivity: Activity?
        get() = current?.get()

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (current?.get() === activity) current = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}

/** An [ActivityHelper] registered on the application of the Koin context. */
fun Scope.createActivityHelper(): ActivityHelper = ActivityHelper().also {
    (get<Context>().applicationContext as Application).registerActivityLifecycleCallbacks(it)
}
