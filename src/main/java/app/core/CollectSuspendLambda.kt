/*
 * Steps an async source and passes each element, with the caller's index, to
 * handler.processMessages. If the result (or the session opened from its match-symbol entry)
 * passes containsItem, it is drained element by element before the source is stepped again.
 * resultRef and doneFlag carry this state between calls.
 */
package app.core

import kotlin.jvm.internal.Ref

// Suspend lambda that steps the source and, while it is still active, the current inner result.
class CollectSuspendLambda(
    val resultRef: Ref.ObjectRef<Any?>,
    val source: ScriptValue,
    val handler: AgentSession,
    val doneFlag: Ref.BooleanRef,
) {
    suspend operator fun invoke(scope: SessionScope, index: Int): Any? {
        while (true) {
            // The JsValueDelegate sentinel means no inner result is pending, so the next outer
            // element is pulled first.
            if (resultRef.element is JsValueDelegate) {
                val step = FlowHelpers.awaitNext(source, scope)
                if (step.hasProperty("done".toJsString(), scope) &&
                    scope.toBoolean(step.getInherited("done".toJsString(), scope))
                ) {
                    return FlowHelpers.doneResult()
                }
                val value = step.getInherited("value".toJsString(), scope)
                resultRef.element = handler.processMessages(listOf(value, index.toJsNumber()), scope)

                var current: ScriptValue? = null
                val prev = resultRef.element as ScriptValue?
                if (prev != null) {
                    // The opened session result replaces the handler result only when containsItem
                    // accepts it.
                    val session = prev.getInherited(SymbolValue.of(SymbolValue.match()), scope)
                        ?.let { ValueOps.asSession(it as ScriptValue) }
                    if (session != null) {
                        current = session.openSession(prev, emptyList(), scope) as ScriptValue?
                    }
                }

                current?.takeIf { FlowHelpers.containsItem(it, scope) }?.let { resultRef.element = it }

                // A null result gives false, so it is yielded as a single value.
                doneFlag.element = (resultRef.element as ScriptValue?)?.let { FlowHelpers.containsItem(it, scope) } ?: false
            }

            // A result that is not drained is yielded once, and the sentinel is restored so the
            // next call steps the source.
            if (!doneFlag.element) {
                val out = FlowHelpers.valueResult(resultRef.element as ScriptValue?)
                resultRef.element = JsValueDelegate
                return out
            }

            val next = FlowHelpers.awaitNext(resultRef.element!! as ScriptValue, scope)
            if (next.hasProperty("done".toJsString(), scope) &&
                scope.toBoolean(next.getInherited("done".toJsString(), scope))
            ) {
                // When the inner result is exhausted, the state is cleared and the loop fetches
                // the next outer element instead of returning done.
                doneFlag.element = false
                resultRef.element = JsValueDelegate
                continue
            }
            return FlowHelpers.valueResult(next.getInherited("value".toJsString(), scope))
        }
    }
}
