/*
 * Logger whose log ignores every message; one shared object instance.
 */
package app.core

object NoOpLogger : Logger {
    override fun log(message: String) {
        // do nothing
    }
}
