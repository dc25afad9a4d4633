/*
 * Supplies a fixed error message as a no-argument function that returns a string.
 */
package app.core

object Base64ErrorMessage : () -> String {
    override fun invoke() = "Error getting base64 for bitmap rendering"
}
