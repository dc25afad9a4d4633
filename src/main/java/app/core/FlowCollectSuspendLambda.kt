/*
 * Takes one step of a script iterator and returns a fresh object holding value and done. A missing
 * or falsy done counts as not finished; then the step's value and the incremented counter go to
 * session.processMessages, whose result becomes value.
 */
package app.core

import kotlin.jvm.internal.Ref

internal suspend fun SessionScope.flowCollect(iterator: ScriptValue, session: AgentSession, counter: Ref.IntRef): ScriptValue {
    val next = FlowHelpers.awaitNext(iterator, this)
    val hasDone = next.hasProperty("done".toJsString(), this)
    val done = if (!hasDone) {
            false
        } else {
            val doneValue = next.getInherited("done".toJsString(), this)
            !isFalsy(doneValue)
        }
    val result = ReactiveStateWrapper("Object")
    if (!done) {
        val valueKey = "value".toJsString()
        val args = arrayOf(
            next.getInherited("value".toJsString(), this),
            (++counter.element).toJsNumber()
        )
        val list = listOf(*args)
        val value = session.processMessages(list, this)
        result.aliasTo(valueKey, value)
        result.aliasTo("done".toJsString(), done.toJsBoolean())
        return result.getStore()
    }
    result.aliasTo("value".toJsString(), UndefinedValue)
    result.aliasTo("done".toJsString(), done.toJsBoolean())
    return result.getStore()
}
