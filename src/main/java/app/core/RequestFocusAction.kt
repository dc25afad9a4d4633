/*
 * Turns a FocusRequester into a plain () -> Unit that requests focus each time it is invoked.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester

class RequestFocusAction(private val requester: FocusRequester) : () -> Unit {
    fun requestFocus() {
        requester.requestFocus()
    }

    override fun invoke() {
        requestFocus()
    }
}
