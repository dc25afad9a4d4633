/*
 * Runs a labeled script loop that checks the condition before each pass and stops once it is
 * truthy, then yields UndefinedValue.
 */
package app.core

class LabeledDoLoop(
    private val condition: ResultResolver,
    private val body: ResultResolver,
    label: String? = null
) : ResultResolver(), StringListener {
    var label: String? = label
        private set

    override fun onString(value: String?) {
        label = value
    }

    override suspend fun fetch(scope: ScriptRuntime): Any {
        do {
            if (scope.isTruthy(condition.execute(scope))) break
            // A TextContent carrying this label moves on to the next check, and a CaseException
            // with it ends the loop. Any other exception propagates.
            try {
                body.execute(scope)
            } catch (ex: TextContent) {
                if (ex.text != label) throw ex
            } catch (ex: CaseException) {
                if (ex.label != label) throw ex
                break
            }
        } while (true)
        return UndefinedValue
    }
}
