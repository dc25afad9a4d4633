/*
 * Adapts a plain lambda into a class whose invoke runs it.
 */
package app.core

class CallbackInvokerSecond(private val action: () -> Unit) : () -> Unit {
    override operator fun invoke() { action() }
}
