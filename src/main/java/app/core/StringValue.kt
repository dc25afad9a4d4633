/*
 * Wraps a Kotlin string as a script value that also acts as a CharSequence and orders and compares
 * by text. Each instance method forwards to a companion helper taking the raw string, so the same
 * logic can run without an instance. Property lookup answers "length" and the constructor key
 * itself and passes other keys to the ScriptValue defaults, while getProperty returns the
 * prototype found on the runtime's string constructor.
 */
package app.core

/**
 * CharSequence is delegated to value, so length, get and subSequence read the wrapped string
 * directly.
 */
class StringValue(override val value: String) : ScriptValue, Evaluable, Comparable<StringValue>, CharSequence by value {
    companion object {
        fun of(value: String): StringValue = StringValue(value)

        fun asString(value: String): String = value
        fun stringOf(value: String): String = value
        fun typeOf(value: String): String = "string"
        fun lengthOf(value: String): Int = value.length

        fun valueEquals(value: String, other: Any?): Boolean {
            // Only another StringValue with identical text is equal; a plain String never is,
            // though hashOf matches the String's hash.
            return other is StringValue && value == other.value
        }

        fun compareStrings(value: String, other: String): Int = value.compareTo(other)
        fun hashOf(value: String): Int = value.hashCode()

        fun charAtIndex(value: String, index: Int): Char = value[index]

        fun subSequenceOf(value: String, startIndex: Int, endIndex: Int): CharSequence =
            value.subSequence(startIndex, endIndex)

        /**
         * Returns the raw string unchanged, so toObject hands out a plain String.
         */
        fun toRuntimeValue(value: String, runtime: ScriptRuntime): Any = value

        suspend fun toPrimitive(value: String, runtime: ScriptRuntime): Any? {
            // The wrapped text is not used; the result is whatever the string constructor holds
            // under the prototype key.
            return toJsRuntime(runtime).stringConstructor().getInherited(FunctionRegistry.prototypeKey(), runtime)
        }
    }

    override suspend fun getInherited(key: ScriptValue, runtime: ScriptRuntime): Any? {
        // "length" yields the character count as a JsNumber, for example 3 for "abc".
        return if (key == JsString("length")) {
            JsNumber(value.length.toLong())
        } else if (key == FunctionRegistry.constructorKey()) {
            toJsRuntime(runtime).stringConstructor()
        } else {
            super<ScriptValue>.getInherited(key, runtime)
        }
    }

    override fun getType(): String = typeOf(value)

    override fun toObject(runtime: ScriptRuntime): Any = toRuntimeValue(value, runtime)

    override suspend fun hasProperty(key: ScriptValue, runtime: ScriptRuntime): Any? =
        super<ScriptValue>.hasProperty(key, runtime)

    override suspend fun getOwnKeys(runtime: ScriptRuntime, stringsOnly: Boolean, enumerableOnly: Boolean): Any? =
        super<ScriptValue>.getOwnKeys(runtime, stringsOnly, enumerableOnly)

    override suspend fun getProperty(runtime: ScriptRuntime): Any? = toPrimitive(value, runtime)

    override suspend fun allowsSet(key: ScriptValue, runtime: ScriptRuntime): Any? =
        super<ScriptValue>.allowsSet(key, runtime)

    override fun equals(other: Any?): Boolean = valueEquals(value, other)

    override fun compareTo(other: StringValue): Int = compareStrings(value, other.value)

    override fun hashCode(): Int = hashOf(value)

    override fun toString(): String = stringOf(value)
}
