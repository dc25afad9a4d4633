/*
 * Runs the wrapped handler with the scope, then returns that handler.
 */
package app.core

class FunctionEffect(
    val function: ActionHandler
) : ResultResolver() {

    override suspend fun fetch(scope: SessionScope): Any? {
        function.execute(scope)
        return function
    }

}
