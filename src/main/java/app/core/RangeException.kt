/*
 * An exception for a RangeError value, which passes the type name "RangeError" to
 * UncaughtJsException.
 */
package app.core

class RangeException(
    errorValue: Any?,
    cause: Throwable? = null,
) : UncaughtJsException(errorValue, "RangeError", cause)
