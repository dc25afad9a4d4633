/*
 * Holds a drawable image, whether it was sampled, and its data source.
 */
package app.core

data class ImageFetchResult(
    override val image: CanvasDrawable,
    val isSampled: Boolean,
    override val dataSource: DataSource,
) :FetchResult
