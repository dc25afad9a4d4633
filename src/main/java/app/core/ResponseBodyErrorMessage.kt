/*
 * Callable that returns fixed error text when a response body cannot be read.
 */
package app.core

class ResponseBodyErrorMessage : () -> String {
    override fun invoke(): String = "Error: Unable to read response body"
}
