/*
 * Serializable page of items, with optional cursors and flags for neighbouring pages.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class PagedResponse<T>(
    val data: List<T>,
    val prevCursor: String? = null,
    val nextCursor: String? = null,
    val hasNext: Boolean? = null,
    val hasPrevious: Boolean? = null,
) {
    companion object
}
