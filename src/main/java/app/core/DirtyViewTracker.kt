/*
 * Before each frame is drawn, records the hash codes of the views in the tree under the root whose
 * isDirty is set, replacing the previous frame's set.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.children
import java.lang.ref.WeakReference

class DirtyViewTracker(rootView: View) : ViewTreeObserver.OnPreDrawListener {
    private val dirtyViews = mutableSetOf<Int>()
    private val rootRef = WeakReference(rootView)

    override fun onPreDraw(): Boolean {
        dirtyViews.clear()

        // The root is held weakly; once it has been collected, the set stays empty after each
        // pass.
        rootRef.get()?.let { root ->
            collectDirtyViews(root)
        }
        return true
    }

    private fun collectDirtyViews(view: View) {
        if (view.isDirty) {
            dirtyViews.add(view.hashCode())
        }
        if (view is ViewGroup) {
            view.children.forEach { collectDirtyViews(it) }
        }
    }
}
