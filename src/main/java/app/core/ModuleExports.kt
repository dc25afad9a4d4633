/*
 * Builds a suspendable action that exports values from a named module into the enclosing module's
 * scope. It requires a NextGeneration ancestor, resolves the module name and loads that module's
 * state. It then runs each export against that state, declares enabled, tagged results as
 * constants and returns undefined.
 */
package app.core

import io.github.alexzhirkevich.keight.js.ReferenceError

fun resolveExports(
    exports: List<SyncStep>,
    fromModule: ResultResolver,
): ResultResolver = asSuspendAction { scope ->
    val currentModule = scope.findAncestorOfType<NextGeneration>() ?: throw SyntaxError("Export is only available from modules")
    val moduleName = scope.toStringValue(fromModule.execute(scope))
    // An unknown module name raises the runtime's reference error instead of continuing.
    val module = scope.toJsRuntime()
        .modules()[moduleName] ?: throw scope.toJsRuntime()
        .errorHandler()
        .createRefError(listOf("Module with name $moduleName not found".toJsString()), scope) as ReferenceError

    module.loadState()
    exports.forEach { export ->
        val result = export.execute(currentModule, module.state, scope)
        val exportName = export.tag
        if (export.isEnabled()) {
            if (exportName != null) {
                scope.declare(exportName.toJsString(), result, BindingKind.Const)
            }
        }
    }
    UndefinedValue
}
