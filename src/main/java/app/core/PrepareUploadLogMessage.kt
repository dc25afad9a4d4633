package app.core

// Lazily builds the log message for preparing upload data blocks.
class PrepareUploadLogMessage(
    val uris: ArrayList<*>,
    val activeUri: String?
) : () -> String {

    /**
     * Concatenation runs only when invoked, so unlogged messages cost no string building.
     */
    override fun invoke(): String =
        "Preparing data blocks for upload uris=" + uris + " activeUri=" + activeUri
}
