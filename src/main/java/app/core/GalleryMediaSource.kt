/*
 * Pages the device's images and videos out of MediaStore's external files table, newest first by
 * date added, optionally narrowed to one bucket, and also lists the buckets as albums and reports
 * partial photo access. mediaSource hands the paging library a GalleryMediaSource, whose load runs
 * query on the IO dispatcher with the row offset as the page key. Limit and offset travel to the
 * provider as ContentResolver query arguments. albums runs a separate, unpaged query over the same
 * media types and keeps one entry per bucket. Both queries build their selection from mediaTypes.
 */
package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem
import android.Manifest
import android.content.ContentResolver
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import android.content.ContentUris
import android.os.Bundle
import android.provider.MediaStore
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The device gallery's photos and videos, newest first, limited to [album] when one is given. */
fun ContextProvider.mediaSource(album: Album?, filter: MediaFilter): PagingSource<Int, GalleryMediaItem> =
    GalleryMediaSource(context.contentResolver, album, filter)

/** Pages through MediaStore; the key is the offset of the page's first row. */
class GalleryMediaSource(
    private val resolver: ContentResolver,
    private val album: Album?,
    private val filter: MediaFilter,
) : PagingSource<Int, GalleryMediaItem>() {

    // With no refresh key, load sees a null key and a refresh restarts from offset 0.
    override fun getRefreshKey(state: PagingState<Int, GalleryMediaItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GalleryMediaItem> {
        val offset = params.key ?: 0
        return try {
            val items = withContext(Dispatchers.IO) { query(offset, params.loadSize) }
            // A page shorter than loadSize ends paging. Otherwise the next key is offset plus the
            // rows read, e.g. offset 40 with 20 of 20 rows gives 60.
            LoadResult.Page(
                data = items,
                prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
                nextKey = if (items.size < params.loadSize) null else offset + items.size,
            )
        } catch (e: Exception) {
            // Query failures, such as a missing read permission, become a paging error instead of
            // escaping load.
            LoadResult.Error(e)
        }
    }

    private fun query(offset: Int, limit: Int): List<GalleryMediaItem> {
        val uri = MediaStore.Files.getContentUri("external")
        val types = filter.mediaTypes()
        // Builds one placeholder per media type, e.g. ALL gives "media_type IN (?, ?)" with the
        // two type numbers as string arguments.
        val selection = StringBuilder("${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (${types.joinToString { "?" }})")
        val selectionArgs = types.map { it.toString() }.toMutableList()
        if (album != null) {
            // The bucket argument is appended after the type arguments, matching the placeholder
            // order in the selection.
            selection.append(" AND ${MediaStore.MediaColumns.BUCKET_ID} = ?")
            selectionArgs += album.id
        }
        val args = Bundle().apply {
            putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection.toString())
            putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs.toTypedArray())
            putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, "${MediaStore.MediaColumns.DATE_ADDED} DESC")
            putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
            putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
        }
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DURATION,
        )
        val items = mutableListOf<GalleryMediaItem>()
        // A null cursor yields an empty list, which load turns into a last page.
        resolver.query(uri, projection, args, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                // The column indexes follow the projection order: 0 id, 1 media type, 2 MIME type,
                // 3 date added, 4 bucket id, 5 bucket name, 6 duration.
                val id = cursor.getLong(0)
                val isVideo = cursor.getInt(1) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                // The item URI is built on the image or video collection rather than the files URI
                // used for the query.
                val base = if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                // A null MIME type falls back by kind, duration stays null for images and for null
                // cells, and null bucket fields become empty strings.
                items += GalleryMediaItem(
                    id = id,
                    contentUri = ContentUris.withAppendedId(base, id).toString(),
                    mimeType = cursor.getString(2) ?: if (isVideo) "video/mp4" else "image/jpeg",
                    duration = if (isVideo && !cursor.isNull(6)) cursor.getLong(6) else null,
                    dateAdded = cursor.getLong(3),
                    albumId = cursor.getString(4).orEmpty(),
                    albumName = cursor.getString(5).orEmpty(),
                )
            }
        }
        return items
    }
}

/** The MediaStore media types the filter lets through. */
private fun MediaFilter.mediaTypes(): List<Int> = when (this) {
    // The when has a single branch, so a new MediaFilter value needs its own branch here before it
    // compiles.
    MediaFilter.ALL -> listOf(
        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
        MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO,
    )
}

/** The gallery's albums, one per MediaStore bucket, in the order their newest media were added. */
suspend fun ContextProvider.albums(filter: MediaFilter): List<Album> = withContext(Dispatchers.IO) {
    val types = filter.mediaTypes()
    // Rows arrive newest first, and getOrPut keeps only a bucket's first row, so albums are
    // ordered by their newest item and keep that row's name.
    val albums = LinkedHashMap<String, Album>()
    context.contentResolver.query(
        MediaStore.Files.getContentUri("external"),
        arrayOf(MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME),
        "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (${types.joinToString { "?" }})",
        types.map { it.toString() }.toTypedArray(),
        "${MediaStore.MediaColumns.DATE_ADDED} DESC",
    )?.use { cursor ->
        while (cursor.moveToNext()) {
            // Rows without a bucket id are skipped.
            val id = cursor.getString(0) ?: continue
            albums.getOrPut(id) { Album(id, cursor.getString(1).orEmpty()) }
        }
    }
    albums.values.toList()
}

/**
 * True when the user let the app see only some photos and videos (Android 14's partial access):
 * the selected-media permission is granted while full image access is not.
 */
fun ContextProvider.isGalleryAccessLimited(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
