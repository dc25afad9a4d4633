/*
 * Runs one destructuring assignment step by handing a value to its Destruction target. When no
 * thread is supplied, defaultValue is wrapped by optimizeResolver and passed on instead.
 */
package app.core

import io.github.alexzhirkevich.keight.ScriptRuntime
import io.github.alexzhirkevich.keight.js.JsAny

class ScriptAssignment(
    val destruction: Destruction,
    val var_: Var?,
    private var defaultValue: Expression
) : Token {

    override fun getChildren(): List<Token> {
        return destruction.getChildren()
    }

    override suspend fun execute(
        context: JsAny?,
        callType: CallType?,
        scope: ScriptRuntime?,
        thread: Deferred<JsAny?>?
    ): Unit {
        // An indexed target picks its element from the list, or undefined when out of range
        if (var_ is IndexVar) {
            // The context is cast to a List whenever the target is an IndexVar. With a
            // three-element list, index 2 gives the last element and index 3 gives UndefinedValue.
            val array = context as List<JsAny?>
            val index = var_.value
            return destruction.execute(
                if (index in 0..<array.size) array[index] else UndefinedValue,
                callType,
                scope,
                thread ?: optimizeResolver(defaultValue::invoke)
            )
        }
        return destruction.execute(
            context,
            callType,
            scope,
            thread ?: optimizeResolver(defaultValue::invoke)
        )
    }
}
