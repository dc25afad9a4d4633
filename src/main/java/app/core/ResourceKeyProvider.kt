/*
 * Builds image cache keys for android.resource URIs. The current night mode is appended, so light
 * and dark variants of one resource get separate keys.
 */
package app.core

import android.content.ContentResolver

/** A [KeyResolver] that generates unique keys for [Uri2]s that use the `android.resource` scheme. */
class ResourceKeyProvider : KeyResolver {
    override fun key(data: Any, options: ImageOptions): String? = resourceKey(data as Uri2, options)

    fun resourceKey(data: Uri2, options: ImageOptions): String? {
        // Any other scheme returns null, so no key is produced.
        return if (data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) {
            null
        } else {
            val configuration = options.context.resources.configuration
            val nightMode = configuration.getNightMode()
            "$data:$nightMode"
        }
    }
}
