package app.core

/** A mascot image: its media id, its URL as the static media JSON gives it and the URL to show. */
data class MascotMedia(
    val mediaId: String,
    val relativeUrl: String,
    val displayUrl: String,
)

/** A mascot entry of the static media JSON before its file is cached. */
typealias MascotItem = MascotMedia
