/*
 * Wraps a Number as a script value of type "number", ordered by its Double value, with its
 * prototype read from the runtime root's number object.
 */
package app.core

@JvmInline
public value class NumberValue2(public override val value: Number) : ScriptValue,
    Evaluable, Comparable<Evaluable> {
    public override val type: String
        get() = "number"

    public override fun compareTo(other: Evaluable): Int {
        // The other side's value is cast to Number, so comparing with a non-numeric Evaluable
        // throws.
        return value.toDouble().compareTo((other.value as Number).toDouble())
    }

    public override suspend fun proto(runtime: ScriptRuntime): Any? {
        return runtime.root().number.get(PROTOTYPE, runtime)
    }

    public override fun unwrap(runtime: ScriptRuntime): Any? {
        return value
    }

    public override fun toString(): String {
        return value.toString()
    }
}
