/*
 * Wraps a no-argument action so calling this object runs it.
 */
package app.core

class CallbackInvoker(private val action: () -> Unit) : () -> Unit {
    override operator fun invoke() { action() }
}
