/*
 * Wraps a callback so that invoking the object, or calling invokeCallback, runs it.
 */
package app.core

class ForwardCallbackAction(private val callback: () -> Unit) : () -> Unit {
    fun invokeCallback() {
        callback()
    }

    override fun invoke() {
        invokeCallback()
    }
}
