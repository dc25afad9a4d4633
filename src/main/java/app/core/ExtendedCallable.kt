/*
 * Evaluates receiver then index, and resolves that key on the receiver's value through
 * NamedCallable.resolveProperty.
 */
package app.core

class ExtendedCallable(
    val receiver: ResultResolver,
    val index: ResultResolver,
    val passThrough: Boolean = false
) : ResultResolver() {
    override suspend fun fetch(scope: SessionScope): ScriptValue? {
        val objVal = receiver.execute(scope)

        // With passThrough, a null or undefined receiver returns UndefinedValue without evaluating
        // index.
        if (passThrough && (objVal == null || objVal == UndefinedValue)) return UndefinedValue
        val value = objVal.toValue()
        val key = index.execute(scope)

        return NamedCallable.resolveProperty(value, passThrough, key, scope)
    }
}
