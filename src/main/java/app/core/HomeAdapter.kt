/*
 * Invoking it calls onHome with the single HomeAction.ClickCreateAccount instance as its argument.
 */
package app.core

import kotlin.reflect.KFunction

class HomeAdapter(private val onHome: KFunction<*>) : Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onHome as (Any) -> Unit)(HomeAction.ClickCreateAccount.INSTANCE)
    }
}
