/*
 * Wraps a Kotlin iterator of ScriptValue so it can serve as a script value and still be iterated
 * from Kotlin. hasNext and next forward to the wrapped iterator.
 */
package app.core

@JvmInline
public value class JSIteratorWrapper(override val value: Iterator<ScriptValue>) : ScriptValue, ValueWrapper<Iterator<ScriptValue>>, Iterator<ScriptValue>, Iterable<ScriptValue> {
    override fun hasNext(): Boolean = value.hasNext()

    override fun next(): ScriptValue = value.next()

    /**
     * Returns the wrapped iterator itself, so a second loop continues from where the first one
     * stopped.
     */
    override fun iterator(): Iterator<ScriptValue> = value

    // The host value of the wrapper is the wrapped iterator itself.
    override fun unwrap(runtime: SessionScope): Any? = value

    /**
     * The prototype comes from the realm's iterator type.
     */
    override suspend fun getPrototype(runtime: SessionScope): ScriptValue {
        return runtime.realm().iteratorType().getInherited(prototypeKey(), runtime)
    }
}
