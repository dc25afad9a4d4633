/*
 * Logs an error with a message and a throwable; ConsoleErrorLogger prints the tagged message to
 * standard output.
 */
package app.core

fun interface ErrorLogger {
    fun log(message: String, throwable: Throwable)

    object ConsoleErrorLogger : ErrorLogger {
        override fun log(message: String, throwable: Throwable) {
            println("\u26d4 [Compottie] $message")
        }
    }
}
