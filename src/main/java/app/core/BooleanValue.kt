/*
 * Wraps a Boolean as a script value of type "boolean". toObject returns the raw Boolean, and
 * getProperty evaluates booleanFunction through the session's JS runtime.
 */
package app.core

@JvmInline
value class BooleanValue(
    override val value: Boolean,
) : ScriptValue, Evaluable {

    override val type
        get() = "boolean"

    override suspend fun getProperty(runtime: SessionScope): Any =
        runtime.getJsRuntime().functions.evaluate(
            function = booleanFunction,
            runtime = runtime,
        )

    override fun toObject(runtime: SessionScope): Any =
        value

    override fun toString() =
        value.toString()

}
