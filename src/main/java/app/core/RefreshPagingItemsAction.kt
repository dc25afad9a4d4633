/*
 * Asks the given paging items to reload; null does nothing.
 */
package app.core

import androidx.paging.compose.LazyPagingItems

internal suspend fun RefreshPagingItemsAction(
    items: LazyPagingItems<*>?,
) {
    items?.refresh()
}
