package app.core

/**
 * The CDN resize applied to prefetched story covers (StoryVideoPrefetcher). None until one is set,
 * so covers are fetched at the size the CDN serves.
 */
object CdnResizeOptions {
    object Holder {
        @Volatile
        private var options: CdnResizeParams? = null

        fun current(): CdnResizeParams? = options

        fun set(value: CdnResizeParams?) {
            options = value
        }
    }
}
