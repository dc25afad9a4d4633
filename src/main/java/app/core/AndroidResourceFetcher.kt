/*
 * Resolves android.resource URIs into image results, either a drawable or a stream of raw bytes.
 * The nested factory accepts a URI only by its scheme. fetch then takes the package from the URI
 * id and the numeric resource id from the last path segment, and picks the matching Resources. It
 * reads the resource's file path to choose a MIME type. XML resources are inflated as drawables,
 * with vector ones rasterized to a bitmap, and every other resource is streamed along with its
 * density.
 */
package app.core

import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import okio.buffer
import okio.source

class AndroidResourceFetcher(private val uri: Uri2, private val options: ImageOptions) : Fetcher {
    override suspend fun fetch(): FetchResult {
        // A missing or blank id ends in an IllegalStateException from throwInvalidUri.
        val packageName = uri.id()?.takeIf { it.isNotBlank() } ?: throwInvalidUri(uri)
        // Only the last segment is read, and it must parse as an Int: segments ["x", "123"] give
        // 123, while a non-numeric last segment throws.
        val resId = uri.getPathSegments().lastOrNull()?.toIntOrNull() ?: throwInvalidUri(uri)

        val context = options.context()
        // For another package, PackageManager throws NameNotFoundException if that package is not
        // installed.
        val resources = if (packageName == context.packageName) {
            context.resources
        } else {
            context.packageManager.getResourcesForApplication(packageName)
        }
        // resolveRefs is true, so references are followed and the value's string holds the final
        // file path, whose extension sets the MIME type.
        val typedValue = TypedValue().apply { resources.getValue (resId, this, true) }
        val path = typedValue.string.toString()
        val mimeType = MimeTypes.mimeTypeOfUrl(path)

        return if (mimeType == "text/xml") {
            // The own package inflates through the context and its theme, while a foreign
            // package's XML is parsed against that package's Resources.
            var drawable = if(packageName == context.packageName) {
                context.getDrawableOrThrow(resId)
            } else
                context.loadDrawableFromXml(resources, resId)
            val isVectorDrawable = drawable.isVectorDrawable()

            // The last argument allows an inexact size when precision is INEXACT, and isSampled
            // reports that the image was rendered to a requested size.
            if (isVectorDrawable) {
                val bitmap = DrawableToBitmap.convert(
                    drawable,
                    options.bitmapConfig(),
                    options.size(),
                    options.scale(),
                    options.precision() == Precision.INEXACT
                )
                // The bitmap is wrapped with this app's Resources even when the drawable came from
                // another package.
                drawable = BitmapDrawable(context.resources, bitmap)
            }

            ImageFetchResult(
                image = drawable.asImage(),
                isSampled = isVectorDrawable,
                dataSource = DataSource.DISK
            )
        } else {
            // Filled by openRawResource with the density of the chosen resource.
            val rawValue = TypedValue()
            // The stream is passed on unread; the provider records the package, id and density of
            // the bytes.
            val source = resources.openRawResource(resId, rawValue).source().buffer()
            val imageSource = createImageSource(
                source,
                options.fileSystem(),
                ResourceSourceProvider(packageName, resId, rawValue.density)
            )
            SourceFetchResult(
                source = imageSource,
                mimeType = mimeType,
                dataSource = DataSource.DISK
            )
        }
    }

    private fun throwInvalidUri(uri: Uri2): Nothing {
        error("Invalid android.resource URI: $uri")
    }

    /**
     * Matches on scheme alone; the id and path are checked later in fetch, which throws rather
     * than returning null.
     */
    class ResourceFetcherFactory : Fetcher.Factory<Uri2> {

        private fun isAndroidResourceUri(uri: Uri2): Boolean {
            return uri.scheme() == "android.resource"
        }

        override fun create(
            uri: Uri2,
            options: ImageOptions,
            imageLoader: ImageEngine
        ): Fetcher? {
            if (!isAndroidResourceUri(uri)) return null
            return AndroidResourceFetcher(uri, options)
        }
    }
}
