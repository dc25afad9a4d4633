/*
 * Holds identity, which returns its message argument unchanged.
 */
package app.core

object Strings {
    fun identity(message: String): String = message
}
