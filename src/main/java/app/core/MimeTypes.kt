/*
 * Finds a MIME type for a URL or extension, first in a local map and then from the platform. Blank
 * input returns null.
 */
package app.core

object MimeTypes {

    public fun mimeTypeOfUrl(url: String): String? {
        if (url.isBlank()) {
            return null
        }

        // For "a/photo.JPG?s=1#top" this gives "JPG". A last segment with no dot gives "", which
        // returns null.
        val extension =
                url.substringBeforeLast('#')
                        .substringBefore('?')
                        .substringAfterLast('/')
                        .substringAfterLast('.', missingDelimiterValue = "")
        return mimeTypeOfExtension(extension)
    }

    public fun mimeTypeOfExtension(extension: String): String? {
        if (extension.isBlank()) {
            return null
        }

        // Lowercasing makes "JPG" and "jpg" look up the same key in both sources.
        val lowercaseExtension = extension.lowercase()
        return mimeTypeMap[lowercaseExtension] ?: platformMimeType(lowercaseExtension)
    }
}
