/*
 * Returns the page's next cursor, or null when the page has no data, the cursor equals other, or
 * it is blank.
 */
package app.core

fun captionOrNull(page: ChatMessagesPage<*>, other: String?): String? {
    return resolveCaption(page, other)
}

fun resolveCaption(page: ChatMessagesPage<*>, other: String?): String? {
    val caption = page.nextCursor
    if (page.data.isEmpty()) return null
    if (caption == other) return null

    if (caption.isNullOrBlank()) return null
    return caption
}
