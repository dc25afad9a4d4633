package app.core

/**
 * Message reads "Uncaught <name>: <value>", e.g. "Uncaught Error: 42". The JS message and name
 * props hold the same values.
 */
open class UncaughtJsException(
    value: Any?,
    name: String = "Error",
    cause: Throwable? = null
) : Exception("Uncaught $name: $value", cause), JsScopeLike by ErrorPrototype(
    name = name,
    props = mapOf(
        "message".toJsString() to value.toString().toJsString(),
        "name".toJsString() to name.toJsString()
    )
)
/**
 * Uncaught JavaScript exception error.
 * @constructor create instance of [UncaughtJsException] with [value] and [cause] specified.
 */
