/*
 * Invoking it calls onHangup with ClosePanelAction as the only argument.
 */
package app.core

import kotlin.reflect.KFunction

class HangupAdapter(private val onHangup: KFunction<*>) : Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onHangup as (Any) -> Unit)(ClosePanelAction)
    }
}
