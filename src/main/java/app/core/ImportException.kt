/*
 * Exception for failed imports, passed to BaseException under the fixed name SyntaxError.
 */
package app.core

class ImportException(message: Any?, cause: Throwable? = null) :
    BaseException(message, "SyntaxError", cause)
