/*
 * Each invoke builds a CallButtonLabel "call", checks and maps it with JoinEventMapper, and passes
 * the result to onCall.
 */
package app.core

import kotlin.reflect.KFunction

class CallButtonAction(private val onCall: KFunction<*>) : Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onCall as (Any) -> Unit)(
            JoinEventMapper.of(
                JoinEventMapper.requireEvent(CallButtonLabel("call")),
            ),
        )
    }
}
