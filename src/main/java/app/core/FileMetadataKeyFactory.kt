/*
 * Builds image cache keys for file URIs by adding the file's last-modified time, so an edited file
 * gets a new key; other URIs get null.
 */
package app.core

import okio.Path.Companion.toPath

class FileMetadataKeyFactory : KeyResolver<Uri2> {
    override fun key(uri: Uri2, options: ImageOptions): String? {
        if (uri.isFileUri() && options.includeLastModified()) {
            val path = uri.getPathString() ?: return null
            val metadata = options.fileSystem.metadata(path.toPath())
            return "$uri-${metadata.lastModifiedAtMillis}"
        }
        return null
    }
}
