/*
 * Wraps a thrown JavaScript value as an UncaughtJsException named "ReferenceError", with an
 * optional cause.
 */
package app.core

public class ReferenceErrorException(
    value: Any?,
    cause: Throwable? = null
) : UncaughtJsException(value, "ReferenceError", cause)
