/*
 * Wraps another gallery paging source and, on each successful page, swaps in cached versions of
 * items matched by id. Errors and invalidations pass through unchanged.
 */
package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem
import androidx.paging.PagingSource
import androidx.paging.PagingState

class GalleryCroppedPagingSource(
    private val delegate: PagingSource<Int, GalleryMediaItem>,
    private val croppedStore: GalleryMediaCache,
) : PagingSource<Int, GalleryMediaItem>() {

    /**
     * Delegating the refresh key keeps positions consistent with the wrapped source.
     */
    override fun getRefreshKey(state: PagingState<Int, GalleryMediaItem>): Int? {
        return delegate.getRefreshKey(state)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GalleryMediaItem> {
        return when (val result = delegate.load(params = params)) {
            is LoadResult.Page -> {
                val cachedItems = croppedStore.items
                val updatedData = result.data.map { item ->
                    cachedItems[item.id] ?: item
                }
                // Keys are copied from the delegate, so substitution never changes paging; any
                // item whose id has no cache entry stays as loaded.
                LoadResult.Page(
                    data = updatedData,
                    prevKey = result.prevKey,
                    nextKey = result.nextKey,
                )
            }

            is LoadResult.Error,
            is LoadResult.Invalid,
                -> result
        }
    }
}
