package app.core

/** Which downloaded file of a gift's 3D animation a load state refers to. */
enum class MediaType {
    VIDEO,
    AUDIO,
}
