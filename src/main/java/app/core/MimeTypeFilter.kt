/*
 * Decides whether content with a given MIME type and a readable source should be accepted. The
 * companion holds three shared filters: one rejects everything, one accepts everything, and one
 * accepts four image types.
 */
package app.core

import okio.BufferedSource

fun interface MimeTypeFilter {
    fun accept(mimeType: String?, source: BufferedSource): Boolean

    companion object {
        @JvmField
        val REJECT_ALL: MimeTypeFilter = MimeTypeFilter { _, _ -> false }

        @JvmField
        val ACCEPT_ALL: MimeTypeFilter = MimeTypeFilter { _, _ -> true }

        /**
         * Compares exact strings, so a differently cased type or one with parameters does not
         * match; a null type is rejected.
         */
        @JvmField
        val IMAGE_MIME: MimeTypeFilter = MimeTypeFilter { mimeType, source ->
            mimeType != null && (
                    mimeType == "image/jpeg" ||
                            mimeType == "image/webp" ||
                            mimeType == "image/heic" ||
                            mimeType == "image/heif"
                    )
        }
    }
}
