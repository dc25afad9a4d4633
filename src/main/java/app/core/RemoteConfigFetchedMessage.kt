package app.core

/** Log message supplier for a completed remote config fetch. */
object RemoteConfigFetchedMessage : () -> String {
    /**
     * Constant text, so one shared instance serves every log call.
     */
    override fun invoke(): String = "Fetched remote config"
}
