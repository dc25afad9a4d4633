/*
 * Compiles script text by wrapping it in braces, parsing it and building a resolver. A named
 * script becomes a LockedEvaluation that is registered in the runtime. An unnamed script becomes
 * an unregistered ScriptEvaluation.
 */
package app.core

open class RuntimeScriptProvider(
    override val runtime: ModuleRegistry,
) : ExpressionCompilers {
    override fun compile(script: String, name: String?): CompiledScript =
        buildResolver(parseSource("{\n$script\n}")).let { resolver ->
            name?.let {
                LockedEvaluation(
                    moduleRegistry = runtime,
                    resolver = resolver,
                ).also {
                    // Registration uses the given name, so the runtime can look the compiled
                    // function up by name.
                    runtime.registerFunction(
                        _name = name,
                        _function = it,
                    )
                }
            } ?: ScriptEvaluation(
                moduleRegistry = runtime,
                resolver = resolver,
            )
        }
}
