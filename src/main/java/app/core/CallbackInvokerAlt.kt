/*
 * Function object that forwards each invoke call to the wrapped action.
 */
package app.core

class CallbackInvokerAlt(private val action: () -> Unit) : () -> Unit {
    override operator fun invoke() { action() }
}
