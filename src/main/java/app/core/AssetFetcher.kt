/*
 * Loads image data from the app's bundled assets. The factory accepts only asset URIs; fetch then
 * opens the asset at the joined path as a buffered stream, tags it with that path as metadata, and
 * reports it as disk data with a MIME type found from the path.
 */
package app.core

import okio.buffer
import okio.source

class AssetFetcher(private val uri: ImageUri, private val options: ImageOptions) : Fetcher {

    override suspend fun fetch(): SourceResult {
        // The first path segment is skipped; the rest is the path inside the assets.
        val path = uri.pathSegments.drop(1).joinToString("/")
        return SourceResult(
            source = createImageSource(
                options.context.assets.open(path).source().buffer(),
                options.fileSystem,
                AssetPathMetadata(path),
            ),
            mimeType = MimeTypes.mimeTypeOfUrl(path),
            dataSource = DataOrigin.DISK,
        )
    }

    class Factory : Fetcher.Factory<ImageUri> {

        override fun create(data: ImageUri, options: ImageOptions, imageLoader: ImageEngine): Fetcher? {
            // A null result means this factory does not handle the given data.
            if (!data.isAndroidAssetUri()) return null
            return AssetFetcher(data, options)
        }
    }
}
