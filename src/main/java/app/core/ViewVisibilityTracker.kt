/*
 * Keeps the tracked views and, for each one, its registered pre-draw, global-layout and touch
 * listeners, so they can be detached later. removeViewListeners takes a view out of trackedViews
 * and, if the view has an entry, unregisters all three listeners and drops the entry.
 */
package app.core

import android.graphics.Point
import android.view.View

class ViewVisibilityTracker {

    val trackedViews = ArrayList<Any>()
    val listenersByView = HashMap<Any, WindowListeners>()
    @Volatile
    var attached: Boolean = false
    var lastPoint: Point? = null
    var lastTimestamp: Long? = null
    var listener: MobileNode? = null
    var pendingViews: ArrayList<Any> = ArrayList()

    fun removeViewListeners(view: View) {
        trackedViews.remove(view)
        // A view with no entry is only taken out of trackedViews.
        listenersByView[view]?.let { listeners ->
            view.viewTreeObserver.removeOnPreDrawListener(listeners.drawListener)
            view.viewTreeObserver.removeOnGlobalLayoutListener(listeners.layoutListener)
            // The touch listener is removed from the interceptors of the window stored with the
            // listeners, not from the view itself.
            touchEventInterceptors(listeners.window).remove(listeners.touchListener)
            listenersByView.remove(view)
        }
    }
}
