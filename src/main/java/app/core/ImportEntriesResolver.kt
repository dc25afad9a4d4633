/*
 * Evaluates the source-module expression and resolves it to a module name. It then looks that
 * module up in the runtime, loads its state, and lets each import entry bind from that state.
 */
package app.core

class ImportEntriesResolver(
    private val entries: List<ImportResolver>,
    private val fromModule: ResultResolver
) : ResultResolver() {
    override suspend fun fetch(scope: SessionScope): Any {
        val runtime = scope.toJsRuntime()
        // Both casts fail with a `ClassCastException` if the expression or the resolved name has
        // another type.
        val path = fromModule.execute(scope) as ScriptValue
        val name = scope.resolveName(path) as String

        val module = runtime.modules()[name]
            ?: throw SyntaxError("Module with name '$name' not found")

        // State must be loaded before the entries read `module.state`.
        module.loadState()
        entries.forEach {
            it.resolve(module.state, scope)
        }

        // The import is a statement, so it yields undefined.
        return UndefinedValue.Instance
    }
}
