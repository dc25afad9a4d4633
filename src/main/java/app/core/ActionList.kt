/*
 * Runs each resolver in order against the session and collects every result into one list, which
 * is then converted with toJsList.
 */
package app.core

internal class ActionList(override val items: List<ResultResolver>) : ActionBase() {
    override suspend fun execute(session: SessionScope): Any = items
        .fold(mutableListOf<ScriptValue>()) { target, resolver ->
            val value = resolver.execute(session)
            // Only an iterable result from a SuspendingDelegate is spread into the list; any other
            // result, including other iterables, is added as one element.
            if (resolver is SuspendingDelegate && value is Iterable<*>) {
                target += value as Iterable<ScriptValue>
            } else {
                target += value
            }
            target
        }
        .toMutableList()
        .toJsList()
}
