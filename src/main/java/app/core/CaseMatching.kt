/*
 * Runs a switch-like selection: evaluates the operand once, scans for the first case that matches
 * it strictly, then runs that case and every later one until a BreakException ends the run. With
 * no match, it runs from the default case to the end instead, and it always yields UndefinedValue.
 */
package app.core

fun matchCases(value: ResultResolver, cases: List<ResultResolver>): ResultResolver {
    return asSuspendAction { context ->
        val operandValue = value.execute(context) as RuntimeValue

        var defaultIndex = -1
        var fallThrough = false

        try {
            // After a match every following case runs in turn.
            for (i in cases.indices) {
                val case = cases[i]

                if (fallThrough) {
                    case.execute(context)
                } else if (case is EmptyFlowWrapper) {
                    // A case whose value is the emptyFlow marker is the default; only its index is
                    // kept, so the last such case wins.
                    if (case.value == EmptyFlowWrapper.emptyFlow) {
                        defaultIndex = i
                    } else {
                        val caseValue = case.value.execute(context) as RuntimeValue
                        if (CaseMatchers.areEqual(caseValue, operandValue, strict = true, context)) {
                            fallThrough = true
                            case.execute(context)
                        }
                    }
                }
            }

            if (!fallThrough && defaultIndex >= 0) {
                for (i in defaultIndex..cases.lastIndex) {
                    cases[i].execute(context)
                }
            }
        } catch (e: BreakException) {
            // Stops running the remaining cases.
        }

        UndefinedValue
    }
}
