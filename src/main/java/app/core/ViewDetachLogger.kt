/*
 * A function object that, when invoked, returns a detach log message naming the view.
 */
package app.core

import android.view.View

class ViewDetachLogger(val view: View) : () -> Any? {
	override fun invoke(): Any? = "[detachFromView] view=$view"
}
