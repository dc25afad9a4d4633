/*
 * An exception that carries only a message string, with no cause.
 */
package app.core

class JsRuntimeException(
    msg: String
) : Exception(msg)
