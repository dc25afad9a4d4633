/*
 * Builds the resolver for ++ and -- expressions by turning the target into an assignment whose
 * value is the target's current value passed through inc or dec. For the prefix form that
 * assignment is the result. For the postfix form it is wrapped in a resolver that captures the old
 * numeric value, runs the assignment and returns the captured number.
 */
package app.core

abstract class IncrementDecrementExpressions {
    companion object {
        fun wrapUpdate(
            variable: ResultResolver,
            isPrefixUpdate: Boolean,
            isIncrement: Boolean,
        ): ResultResolver {
            val update = if (isIncrement) SessionScope::inc else SessionScope::dec
            val updateAsRead =
                asSuspendAction { scope ->
                    val value = variable.execute(scope)
                    update.invoke(scope, value)
                }

            val updateStatement =
                when {
                    variable is VariableExpression ->
                        PropertyAssignment(
                            name = variable.name,
                            parent = variable.parent,
                            value = updateAsRead,
                            modifier = null,
                        )
                    // An indexed or chained target is accepted only when its receiver is a plain
                    // variable. Anything else fails with an IllegalStateException when the
                    // resolver is built, before it is executed.
                    variable is ChainedStage && variable.receiver is VariableExpression ->
                        ChainedAssignment(variable.receiver, variable.index, updateAsRead, modifier = null)
                    else -> error("$variable is not assignable")
                }

            return when {
                isPrefixUpdate -> updateStatement
                // post update returns the old value, then updates
                else ->
                    asSuspendAction { scope ->
                        val value = variable.execute(scope) as ScriptValue
                        // The old value is captured before updateStatement runs, so with x at 5,
                        // x++ returns 5 as a number.
                        val number = scope.toNumber(value) as Number
                        updateStatement.execute(scope)
                        number.toJsNumber()
                    }
            }
        }
    }
}
