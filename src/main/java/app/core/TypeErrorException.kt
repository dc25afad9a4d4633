package app.core

/**
 * Error of type TypeError.
 */
class TypeErrorException(error: Any?, cause: Throwable? = null) : UncaughtJsException(error, "TypeError", cause)
