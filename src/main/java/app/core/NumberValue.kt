package app.core

/**
 * It's wrapper for Kotlin [Number] which is the supertype of all number-like intrinsic type like
 * [Int], [Float], [Double]...
 */
public class NumberValue(public val number: Number) : ErrorPrototype("Number"), Evaluable {
    public override val value: Number
        get() = number

    public override fun evaluate(runtime: SessionScope): Any? {
        return resolve(number, runtime)
    }

    /**
     * Hash and text depend only on the wrapped number, not on this wrapper.
     */
    override fun hashCode(): Int {
        return numberHashCode(number)
    }

    override fun toString(): String {
        return numberToString(number)
    }
}
