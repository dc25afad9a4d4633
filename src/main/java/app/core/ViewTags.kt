/*
 * Checks a view's tag against text, ignoring case; non-string tags never match.
 */
package app.core

import android.view.View

fun View.hasTag(tag: String): Boolean = when (val t = this.tag) {
    is String -> t.equals(tag, ignoreCase = true)
    else -> false
}
