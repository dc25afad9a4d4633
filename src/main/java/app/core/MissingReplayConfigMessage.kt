/*
 * Supplies, on demand, the fixed message for session replay settings that are absent from remote
 * config.
 */
package app.core

internal object MissingReplayConfigMessage : () -> String {
    override fun invoke(): String = "Missing session replay config in remote config"
}
