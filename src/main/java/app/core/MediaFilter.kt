package app.core

/**
 * Which gallery media the new media picker lists.
 */
enum class MediaFilter {
    ALL,
}
