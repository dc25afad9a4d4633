/*
 * Invoking it calls onDismiss with ClosePanelAction as the only argument.
 */
package app.core

import kotlin.reflect.KFunction

class DismissAdapter(private val onDismiss: KFunction<*>) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onDismiss as (Any) -> Unit)(ClosePanelAction)
    }
}
