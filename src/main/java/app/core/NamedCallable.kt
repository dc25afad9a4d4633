/*
 * Resolves a script identifier, either from the session scope or as a property of a parent
 * resolver's value. fetch runs the parent first and passes its value to resolveProperty, which the
 * companion also exposes for reuse. A name missing from the scope raises a not-defined error.
 */
package app.core

class NamedCallable(
    val name: String,
    val parent: ResultResolver?,
    val optional: Boolean = false,
) : ResultResolver() {
    /**
     * Converted once at construction, so every fetch reuses the same script string.
     */
    private val ident = toJsString(name)

    // Without a parent the name is looked up in the scope, otherwise it is read as a property of the parent's value
    override suspend fun fetch(scope: SessionScope): Any? {
        if (parent != null) {
            val parentExecuted = parent.execute(scope) as ScriptValue?
            return resolveProperty(parentExecuted, optional, ident, scope)
        } else {
            if (scope.isDefined(ident)) {
                return scope.getProperty(ident)
            } else {
                return scope.raise(toJsString("$ident is not defined"))
            }
        }
    }

    companion object Resolver {
        suspend fun resolveProperty(
            parentExecuted: ScriptValue?,
            optional: Boolean,
            ident: ScriptValue,
            scope: SessionScope
        ): Any? {
            // When optional, a null or UndefinedValue parent yields UndefinedValue. Otherwise a
            // null parent goes to the runtime's action handler, whose result is cast to Throwable
            // and thrown.
            if (optional && (parentExecuted == null || parentExecuted == UndefinedValue)) {
                return UndefinedValue
            } else if (parentExecuted != null) {
                return parentExecuted.getInherited(ident, scope)
            } else {
                throw toJsRuntime(scope).getActionHandler().handleAction(Temp.flattenChain(toJsString("Cannot get properties of $parentExecuted")), scope) as Throwable
            }
        }
    }
}
