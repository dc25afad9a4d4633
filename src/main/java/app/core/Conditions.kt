/*
 * Builds suspend condition actions from result resolvers: zipConditions resolves two operands,
 * yields false when either is a NaN number, and otherwise passes their combined value to the
 * caller's predicate, while asCondition coerces a single resolved value to a boolean.
 */
package app.core

fun zipConditions(
    a: ResultResolver,
    b: ResultResolver,
    result: (Any?) -> Boolean
): ResultResolver =
    asSuspendAction {
        // Both operands are resolved, a before b, before either is checked for NaN.
        val firstScriptValue = a.resolve(this) as ScriptValue?

        val secondScriptValue = b.resolve(this) as ScriptValue?

        // A NaN operand on either side makes the condition false.
        val firstValue = firstScriptValue?.toObject(this) as? Number
        if (firstValue?.toDouble()?.isNaN() == true) {
            return@asSuspendAction false
        }

        val secondValue = secondScriptValue?.toObject(this) as? Number
        if (secondValue?.toDouble()?.isNaN() == true) {
            return@asSuspendAction false
        }
        val combinationData =
            combine(firstScriptValue, secondScriptValue)

        return@asSuspendAction result(combinationData)
    }

fun asCondition(
    condition: ResultResolver
) = asSuspendAction {
    return@asSuspendAction coerceToBoolean(
        condition.resolve(this)
    )
}
