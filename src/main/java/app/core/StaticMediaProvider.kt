package app.core

/**
 * The bundled static media (blur images, mascots, gestures), resolved against the static media
 * CDN. Implemented by ai.lola.app.service.static_media.impl.StaticMediaService.
 */
interface StaticMediaProvider {
    /** [count] gesture samples in random order. */
    suspend fun pickRandomMascots(count: Int): List<GestureItem>

    /** A random mascot of the given gender ("male"/"female"; anything else picks from both). */
    suspend fun pickRandomMascot(gender: String): MascotMedia?

    /** The blur image URLs for the current profile's sexual preference, shuffled. */
    suspend fun getShuffledMascots(): List<String>
}
