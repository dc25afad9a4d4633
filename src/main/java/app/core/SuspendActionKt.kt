/*
 * Wraps a suspend function as a ResultResolver whose fetch runs it with the given scope and
 * returns its result.
 */
package app.core

fun asSuspendAction(
    execute: suspend (SessionScope) -> Any
): ResultResolver {

    class SuspendAction : ResultResolver {

        override suspend fun fetch(scope: SessionScope): Any {
            return execute(scope)
        }
    }

    return SuspendAction()
}
