/*
 * Evaluates a script 'in' expression: it requires a non-null right operand, then returns whether
 * that object has the left operand's property, as a script boolean.
 */
package app.core

class InExpression(
    val property: ResultResolver,
    val inObject: ResultResolver
) : ResultResolver() {
    var binding: BindingKind? = null

    override suspend fun fetch(scope: SessionScope): Any? {
        // A set binding makes 'in' invalid here, so evaluation fails before either operand runs;
        // otherwise the object is evaluated before the property.
        if (binding != null) throw SyntaxError("Unexpected token 'in'")
        val obj = inObject.execute(scope) as ScriptValue?
        if (obj == null) {
            throw scope.toJsRuntime().actionHandler().handle(
                StateMachineDefaults.flattenChain("$obj is not an object (can't use with 'in' operator)".toJsString()),
                scope
            ) as Throwable
        }
        val prop = property.execute(scope) as ScriptValue?
        return obj.hasProperty(prop, scope).toJsBoolean()
    }
}
