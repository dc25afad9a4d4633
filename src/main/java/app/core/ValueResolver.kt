/*
 * Picks the cursor for the next page, or null when paging should stop.
 */
package app.core

fun resolveNextCursor(page: ChatMessagesPage<*>, currentCursor: String?): String? = resolve(page, currentCursor)

fun resolve(page: ChatMessagesPage<*>, currentCursor: String?): String? {
    val next = page.nextCursor
    return when {
        page.data.isEmpty() -> null
        // A cursor equal to the one just used would request the same page again, so paging ends.
        next == currentCursor -> null
        next.isNullOrBlank() -> null
        else -> next
    }
}
