/*
 * Holds the cursor keys and flags for one page of paged data.
 */
package app.core

data class PagingKeys(
    val currentKey: String?,
    val previousKey: String?,
    val hasPrevious: Boolean,
    val nextKey: String?,
    val hasNext: Boolean,
    val hasNoData: Boolean = false
)
