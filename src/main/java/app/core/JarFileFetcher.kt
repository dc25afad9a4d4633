/*
 * Reads an image entry from inside a zip archive named by a jar:file URI. The factory makes a
 * fetcher only for that exact scheme and returns null for any other. fetch splits the URI path
 * into the archive path and the entry path, opens the archive as an okio file system, and reads
 * the entry as a disk source whose MIME type comes from the entry's extension.
 */
package app.core

import okio.Path.Companion.toPath
import okio.openZip

class JarFileFetcher(
    private val uri: Uri2,
    private val options: ImageOptions,
) : Fetcher {
    override suspend fun fetch(): SourceResult? {
        val uriValue = uri.path.orEmpty()
        val bangIndex = uriValue.indexOf('!')
        // With no '!' there is no entry to address, so fetch throws IllegalStateException rather
        // than returning null.
        check(bangIndex != -1) { "Invalid jar:file URI: $uri" }

        val zipPath = uriValue.substring(0, bangIndex).toPath()
        // For the path /a/b.jar!/img/x.png, zipPath is /a/b.jar and entryPath is /img/x.png; only
        // the first '!' splits.
        val entryPath = uriValue.substring(bangIndex + 1, uriValue.length).toPath()
        return SourceResult(
            source = ImageSourceFactory.fromFile(entryPath, options.fileSystem.openZip(zipPath)),
            mimeType = MimeTypes.mimeTypeOfExtension(entryPath.extension()),
            dataSource = DataSource3.DISK,
        )
    }

    class Factory : Fetcher.Factory<Uri2> {
        private fun isJarUri(uri: Uri2) = uri.scheme == "jar:file"

        override fun create(
            uri: Uri2,
            options: ImageOptions,
            engine: ImageEngine,
        ): Fetcher? = if (isJarUri(uri)) {
            JarFileFetcher(uri, options)
        } else {
            null
        }
    }
}
