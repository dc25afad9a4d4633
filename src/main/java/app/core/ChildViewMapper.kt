/*
 * Passes each indexed child of the view to a_2.a at depth plus one.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import com.amplitude.android.sessionreplay.a_2

class ChildViewMapper(val view: View, val depth: Int) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        // The cast throws unless view is a ViewGroup.
        val child = (view as ViewGroup).getChildAt(index)
        return a_2.a(child, depth + 1)
    }
}
