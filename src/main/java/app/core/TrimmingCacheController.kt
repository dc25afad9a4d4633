/*
 * Reacts to memory-trim callbacks on behalf of a weakly held metricsSource. The first onReady with
 * a live source registers a component listener on the Context it provides. Depending on the trim
 * level, that listener clears, shrinks by half, or temporarily scales down a max size through
 * ActivityLifecycleTrimmer. That scaling is undone on the next activity start. Any callback that
 * finds the source collected calls release, and all shared state is guarded by the controller's
 * monitor.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import java.lang.ref.WeakReference

class TrimmingCacheController(metricsSource: MetricsSource) : JobContext.Ended {

    val activityRef = WeakReference(metricsSource)

    private var released = false
    /**
     * Registration happens only while this is null, so repeated onReady calls register the
     * listener once.
     */
    private var appContext: Context? = null
    val activityLifecycleCallbacks = ActivityLifecycleTrimmer(metricsSource)
    private val componentCallbacks = ComponentTrimListener()

    @Synchronized
    override fun onReady() {
        val activity = activityRef.get()

        if (activity != null) {
            if (appContext == null) {

                appContext = activity.h().a()

                appContext?.registerComponentCallbacks(componentCallbacks)
            }
        } else {
            release()
        }
    }

    @Synchronized
    fun release() {
        if (released) {
            return
        }

        // The flag is set before unregistering because unregister calls release again if the
        // reference is gone; the flag makes that re-entry return at once.
        released = true

        // If onReady never obtained a context, there is nothing to unregister.
        appContext?.let {
            activityLifecycleCallbacks.unregister(it)
            it.unregisterComponentCallbacks(componentCallbacks)
        }

        activityRef.clear()
    }

    inner class ActivityLifecycleTrimmer(metricsSource: MetricsSource) :
        ActivityStartListener {

        /**
         * The scale is read once; a value of 1.0 turns both register and unregister into no-ops.
         */
        private val temp = ConfigValues.getScale(metricsSource.h())

        /**
         * This holds the unscaled max size while scaling is in effect and is null otherwise.
         */
        private var savedMaxSize: Long? = null

        fun register(context: Context) {
            if (temp == 1.0) {
                return
            }

            (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)

            val metricsSource = activityRef.get()
            if (metricsSource != null) {
                metricsSource.e()?.let {
                    // The size is saved only when nothing is saved yet. With temp 0.5, a max of
                    // 200 becomes 100, and a second register gives 50 while 200 stays saved.
                    if (savedMaxSize == null) savedMaxSize = it.getMaxSize().toLong()
                    it.setMaxSize((temp * it.getMaxSize()).toLong())
                    metricsSource.h().f()
                }
            } else {
                release()
            }
        }

        fun unregister(context: Context) {
            if (temp == 1.0) {
                return
            }

            (context.applicationContext as Application)
                .unregisterActivityLifecycleCallbacks(this)

            val metricsSource = activityRef.get()
            if (metricsSource != null) {
                metricsSource.e()?.let {
                    // Restores the saved size and clears it, so the next register saves afresh.
                    savedMaxSize?.let { size -> it.setMaxSize(size) }
                    savedMaxSize = null
                    metricsSource.h().f()
                }
            } else {
                release()
            }
        }

        /**
         * An activity start undoes the scaling applied at the UI-hidden trim level.
         */
        override fun onActivityStarted(activity: Activity) {
            unregister(activity)
        }
    }

    private inner class ComponentTrimListener : ComponentCallbacks2 {

        override fun onConfigurationChanged(newConfig: Configuration) {

            // Configuration changes are used here only to detect a collected source.
            synchronized(this@TrimmingCacheController) {
                if (activityRef.get() == null) {
                    release()
                }
            }
        }

        override fun onLowMemory() {
            // Low memory is treated as the most severe trim level, which falls into the clearing
            // branch.
            onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
        }

        override fun onTrimMemory(level: Int) {
            synchronized(this@TrimmingCacheController) {

                var metricsSource = activityRef.get()

                if (metricsSource != null) {

                    metricsSource.h().f()

                    when {
                        // Branches run from the highest level down: 80 clears, 20 registers
                        // scaling, 15 halves, and 5 matches nothing.
                        level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> {
                            metricsSource.e()?.clear()
                        }

                        level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> {
                            activityLifecycleCallbacks.register(
                                metricsSource.h().a()
                            )
                        }

                        level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> {
                            // A size of 80, for example, trims to 40.
                            metricsSource.e()?.let { it.trimToSize(it.size / 2) }
                        }
                    }
                } else {
                    release()
                }
            }
        }
    }

    private companion object
}
