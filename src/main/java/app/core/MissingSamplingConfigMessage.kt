/*
 * Supplies a fixed error message as a no-argument function wherever a String producer is expected.
 */
package app.core

object MissingSamplingConfigMessage : () -> String {
    override fun invoke(): String {
        return "Missing sampling config in remote config"
    }
}
