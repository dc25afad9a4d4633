package app.core

/**
 * Supplies the message for leaving the low memory state.
 */
object SessionReplayResumer : () -> String {
    /**
     * Returns the same fixed text on every call, so callers may invoke it freely.
     */
    override fun invoke(): String {
        return "No longer in low memory state, resuming session replay"
    }
}
