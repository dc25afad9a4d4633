/*
 * Invoking it calls onConfirm with ClosePanelAction as the only argument.
 */
package app.core

import kotlin.reflect.KFunction

class ConfirmAdapter(private val onConfirm: KFunction<*>) : Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onConfirm as (Any) -> Unit)(ClosePanelAction)
    }
}
