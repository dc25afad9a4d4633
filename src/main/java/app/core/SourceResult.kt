package app.core

/**
 * Result of a fetch: the image source, its MIME type if known, and where the data came from.
 */
data class SourceResult(
    val source: ImageSource,
    val mimeType: String?,
    val dataSource: DataSource,
) : FetchResult {

    /**
     * Prints as SourceFetchResult, not the class name.
     */
    override fun toString(): String =
        "SourceFetchResult(source=$source, mimeType=$mimeType, dataSource=$dataSource)"
}
