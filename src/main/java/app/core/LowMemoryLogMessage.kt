/*
 * Returns a fixed low-memory log message each time it is invoked.
 */
package app.core

object LowMemoryLogMessage : Function0<String> {
    override fun invoke(): String {
        return "In low memory state, clearing cache and stopping session replay"
    }
}
