package app.core

import android.view.View
import java.util.concurrent.CopyOnWriteArrayList

class ViewTracker private constructor() {
    companion object {
        // Puts the tracked list in place of the hooked view list, keeping the views it already holds.
        fun create(): ViewTracker {
            return ViewTracker().apply {
                // ArrayList.addAll does not go through add, so views already present are not
                // reported to listeners.
                ViewListHook.swapViews { mViews -> observedViews.apply { addAll(mViews) } }
            }
        }
    }

    /**
     * Copy-on-write lets listeners be added or removed while a notification is iterating.
     */
    val views = CopyOnWriteArrayList<ViewListener>()
    private val observedViews = ObservedViewList(this)

    val currentViews: List<View>
        get() = observedViews.toList()


    // Tells every listener about each view added (true) or removed (false).
    class ObservedViewList(private val tracker: ViewTracker) : ArrayList<View>() {

        override fun removeAt(index: Int): View {
            val result = super.removeAt(index)
            tracker.views.forEach { it.setVisibleAnimated(result, false) }
            return result
        }

        // Listeners run before the view joins the list, so currentViews does not yet include it.
        override fun add(element: View): Boolean {
            tracker.views.forEach { it.setVisibleAnimated(element, true) }
            return super.add(element)
        }
    }
}
