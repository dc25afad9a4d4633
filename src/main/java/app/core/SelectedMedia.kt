package app.core

/**
 * Where the camera-or-gallery picker takes media from; a video-duration error keeps it so a
 * retry reopens the same source.
 */
enum class SelectedMedia {
    Camera,
    Gallery,
}
