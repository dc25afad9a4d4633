package app.core

/** URL helpers of the 3D gift media downloads. */
object GiftUrls {
    /** A gift has something to download when its video or sound URL is set. */
    fun isDownloadable(gift: Gift): Boolean =
        gift.animation.url.isNotBlank() || gift.animation.soundUrl.isNotBlank()

    /** A URL for a log line: its query (which may carry a signature) is cut off; blank gives "—". */
    fun redact(url: String): String =
        if (url.isBlank()) "—" else url.substringBefore('?')
}
