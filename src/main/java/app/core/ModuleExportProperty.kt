/*
 * Runs the wrapped resolver and stores its value under the export name in the nearest
 * export-caching scope's cache, then yields undefined; outside a module it throws SyntaxError.
 */
package app.core

class ModuleExportProperty(
    private val exportName: String?,
    val property: ResultResolver
) : ResultResolver() {

    override suspend fun fetch(scope: SessionScope): ScriptValue {
        val exportScope =
            scope.findExportCachingScope() ?: throw SyntaxError("Export is only available from modules")
        val cache: JsScopeLike = exportScope.cache
        val propertyName: ScriptValue? = exportName?.toJsString()
        cache.assign(
            fieldName = propertyName,
            value = property.execute(scope) as ScriptValue,
            scope = scope
        )
        return UndefinedValue
    }
}
