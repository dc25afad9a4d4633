/*
 * Represents a string literal that evaluates through its StringValue and acts as a CharSequence by
 * passing indexing, length and slicing to that value.
 */
package app.core

class StringLiteral(
    override val value: StringValue,
) : ErrorPrototype("String"),
    Evaluable,
    CharSequence {
    override fun evaluate(runtime: SessionScope): Any? =
        value.toRuntimeValue(runtime)
    override operator fun get(position: Int): Char =
        value[position]
    override val length: Int get() = value.length
    override fun subSequence(start: Int, end: Int): CharSequence =
        value.subSequence(start, end)
    /**
     * Equality holds for any CharSequence with the same text, so a plain String "ab" equals a
     * literal whose value is ab.
     */
    override fun equals(other: Any?): Boolean =
        other is CharSequence &&
            other.toString() == toString()
    override fun hashCode(): Int =
        value.hashCode()
    override fun toString(): String = value.toString()
}
