package app.core

/** Builds the log message for a failed connection. */
class ConnectionErrorMessage(private val cause: Throwable) : () -> String {
    /**
     * The text is built only when invoked, using the cause's toString.
     */
    override fun invoke(): String = "Connection Error: $cause"
}
