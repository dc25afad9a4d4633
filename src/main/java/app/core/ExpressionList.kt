/*
 * Runs a list of resolvers in order and yields the last one's result.
 */
package app.core

class ExpressionList(
    val expressions: List<app.core.ResultResolver>,
) : app.core.ResultResolver() {
    override suspend fun fetch(scope: app.core.SessionScope): Any? {
        // With an empty list, fetch returns UndefinedValue unchanged.
        var result: Any? = app.core.UndefinedValue
        for (resolver in expressions) {
            result = resolver.execute(scope)
        }
        return result
    }
}
