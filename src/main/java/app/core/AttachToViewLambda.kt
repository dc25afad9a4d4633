/*
 * Builds a log message, only when invoked, naming a view and whether it is visible.
 */
package app.core

import android.view.View

class AttachToViewLambda(private val view: View) : () -> String {
    override operator fun invoke(): String = "[attachToView] view=$view. Visible: " +
            "${view.visibility == View.VISIBLE}"
}
