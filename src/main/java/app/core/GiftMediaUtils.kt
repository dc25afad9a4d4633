/*
 * Merges remotely configured 3D media into gift animations. parseMediaByKey turns a JSON array
 * into a map keyed by giftIdKey. attachMedia then looks up each gift in that map and swaps in any
 * non-blank remote video or audio URL. The name-based lookup only hits when the map keys are
 * already in normalizeKey form.
 */
package app.core

import ai.lola.app.feature.gift.data.media.Gift3dRemoteMediaItem
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object GiftMediaUtils {
    /**
     * Trims, lowercases and turns each space into an underscore, so " Hot Dog " becomes "hot_dog".
     * Other whitespace, such as tabs inside the name, is left in place.
     */
    fun normalizeKey(value: String): String =
        value.trim().lowercase().replace(' ', '_')

    fun parseMediaByKey(raw: String): Map<String, Gift3dRemoteMediaItem> {
        // Blank input or any decode failure yields an empty map rather than throwing. Items with a
        // blank giftIdKey are dropped, and on a duplicate key the later item wins.
        if (raw.isBlank()) return emptyMap()
        return runCatching {
            json.decodeFromString(ListSerializer(Gift3dRemoteMediaItem.serializer()), raw)
                .filter { it.giftIdKey.isNotBlank() }
                .associateBy { it.giftIdKey }
        }.getOrDefault(emptyMap())
    }

    // Looks up by gift id, then by normalized name, then by a known alternate spelling of that name.
    private fun findMediaItem(
        st: Gift,
        map: Map<String, Gift3dRemoteMediaItem>
    ): Gift3dRemoteMediaItem? {
        map[st.id.value]?.let { return it }
        val key = normalizeKey(st.name)
        map[key]?.let { return it }
        // The correction is looked up with the normalized name, so "Chocolate" also reaches a
        // "chocolatte" entry.
        spellingCorrections[key]?.let { corrected ->
            map[corrected]?.let { return it }
        }
        return null
    }

    /**
     * Unknown fields are ignored and lenient parsing accepts loosely formed JSON, so extra server
     * fields don't fail the whole decode.
     */
    private fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
    }

    private val spellingCorrections = mapOf(
        "chocolate" to "chocolatte"
    )

    private val json = Json { configureJson(this) }
    fun attachMedia(
        gifts: List<Gift>,
        mediaByKey: Map<String, Gift3dRemoteMediaItem>
    ): List<Gift> {
        // With no media, the same list instance is returned without copying.
        if (mediaByKey.isEmpty()) return gifts
        return gifts.map { st ->
            val remoteMedia = findMediaItem(st, mediaByKey)

            val remoteVideoUrl = remoteMedia?.videoUrl?.takeIf { it.isNotBlank() }

            val remoteAudioUrl = remoteMedia?.audioUrl?.takeIf { it.isNotBlank() }

            if (remoteVideoUrl == null && remoteAudioUrl == null) return@map st

            val gift3d = st.animation
            // Video and audio fall back separately, so a gift with only a remote audio URL keeps
            // its own video URL. alphaUrl is always kept, but type becomes "3d_remote" whenever
            // either URL was replaced.
            val finalUrl = remoteVideoUrl ?: gift3d.url
            val finalSound = remoteAudioUrl ?: gift3d.soundUrl

            st.copy(
                animation = GiftAnimation(

                    alphaUrl = gift3d.alphaUrl,
                    url = finalUrl,
                    soundUrl = finalSound,
                    type = "3d_remote",
                )
            )
        }
    }
}
