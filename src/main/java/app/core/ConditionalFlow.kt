/*
 * Runs the condition, has the scope turn its value into a Boolean, then executes the matching
 * branch, which may be absent.
 */
package app.core

fun conditionalFlow(condition: ResultResolver, ifFalse: ResultResolver? = null, ifTrue: ResultResolver? = null, passResult: Boolean = false): ResultResolver =
    asSuspendAction{scopeData ->
        val conditionResult: ScriptValue = condition.execute(scopeData)
        val conditionResultBool: Boolean = scopeData.evaluate(conditionResult)
        val executionPath: ResultResolver? = if (conditionResultBool) ifTrue else ifFalse
        val nextResult: ScriptValue? = executionPath?.execute(scopeData)
        // Without passResult the branch value is dropped; with it, a missing branch yields null.
        if (passResult) nextResult else UndefinedValue
    }
