/*
 * Passes iterable input to the wrapped step with its leading elements skipped; otherwise it throws
 * a not-iterable error, or resolves the deferred outcome and retries once with a null outcome so a
 * second failure throws.
 */
package app.core

class CollectingFlow(
    private val value: StateMachineDefaults,
    private val context: IndexAccessor
) : StateMachineDefaults {
    override val children: List<StateMachineDefaults>
        get() = value.children

    override suspend fun execute(
        input: ScriptValue,
        kind: Callback3,
        scope: SessionScope,
        outcome: DeferredOutcome?
    ) {
        if (input is Iterable<*>) {
            // Drops the first context.index elements, so index 2 turns [a, b, c] into [c], and an
            // index past the end gives an empty list.
            val elements = Protected3(input.drop(context.index).toMutableList())
            value.execute(elements, kind, scope, outcome)
            return
        }

        if (outcome == null) {
            val errors = runtimeOf(scope).errorFactory()
            val description = scope.describe(input)
            val error = errors.createError(
                argumentListOf(stringValueOf("$description is not iterable")),
                scope
            )
            throw error as Throwable
        }

        // Resolve the deferred value and retry with it
        execute(outcome.resolve(scope), kind, scope, null)
    }
}
