/*
 * Runs a labeled script loop that executes the body and then the condition in a fresh child scope,
 * repeating until the condition turns truthy, then yields UndefinedValue.
 */
package app.core

internal class LabeledWhileLoop(
        val condition: ResultResolver,
        val body: LoopBody,
        label: String? = null
) : StringListener, ResultResolver() {
    var label: String? = label
        private set

    override fun onString(value: String?) {
        label = value
    }

    override suspend fun fetch(scope: ScriptRuntime): Any? {
        while (true) {
            // Each pass runs in its own child scope.
            val proceed = with(ScriptRuntime) { scope.runScoped { child -> iterate(child) } }
            if (!proceed) break
        }
        return UndefinedValue
    }

    /**
     * Returns true to run another pass. A TextContent with this loop's label skips to the
     * condition check, a CaseException with it stops the loop, and any other exception propagates.
     */
    private suspend fun iterate(scope: ScriptRuntime): Boolean {
        val conditionMet = try {
            body.execute(scope)
            scope.isTruthy(condition.execute(scope))
        } catch (ex: TextContent) {
            if (ex.text != label) throw ex
            scope.isTruthy(condition.execute(scope))
        } catch (ex: CaseException) {
            if (ex.label != label) throw ex
            return false
        }
        return !conditionMet
    }
}
