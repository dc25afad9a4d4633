/*
 * Loads image bytes embedded in a base64 data URI. The Factory returns a fetcher only for the data
 * scheme and null for any other. fetch reads the URI text, takes the mime type from between the
 * colon and the base64 marker, decodes the payload after the marker into an in-memory buffer, and
 * returns it as a source result marked as coming from memory.
 */
package app.core

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import okio.Buffer

class DataUriFetcher(
    private val uri: Uri2,
    private val options: ImageOptions
) : Fetcher {

    @OptIn(ExperimentalEncodingApi::class)
    override suspend fun fetch(): FetchResult {
        val base64Index = uri.toString().indexOf(";base64,")
        if (base64Index == -1) {
            error("invalid data uri: $uri")
        }
        val colonIndex = uri.toString().indexOf(':')
        if (colonIndex == -1) {
            error("invalid data uri: $uri")
        }

        // For data:image/png;base64,AAAA the colon is at 4 and the marker at 14, so mimeType is
        // image/png.
        val mimeType = uri.toString().substring(colonIndex + 1, base64Index)
        // Decoding starts just past the eight-character marker, and malformed base64 makes decode
        // throw.
        val bytes = Base64.decode(
            source = uri.toString(),
            startIndex = base64Index + ";base64,".length
        )
        val buffer = Buffer().apply { write(bytes) }

        return SourceResult(
            source = ImageSourceFactory.create(buffer, options.getSourceOptions()),
            mimeType = mimeType,
            dataSource = DataSource.MEMORY,
        )
    }

    class Factory : Fetcher.Factory<Uri2> {
        override fun create(
            data: Uri2,
            options: ImageOptions,
            imageLoader: ImageEngine
        ): Fetcher? {
            if (data.scheme != "data") return null
            return DataUriFetcher(data, options)
        }
    }

    companion object
}
