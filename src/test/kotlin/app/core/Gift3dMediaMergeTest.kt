package app.core

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The 3D gift media merge of a catalog refresh: the backend's gift list (GiftResponseMapper) takes
 * the video/sound URLs of the remote config's gift_3d_media_json, matched by gift id or by the
 * gift's name as a slug; gifts without an entry stay as the backend sent them.
 */
class Gift3dMediaMergeTest {
    @Test
    fun remoteConfigMediaJoinsGiftsByIdOrNameSlug() {
        val gifts = GiftResponseMapper().mapResponses(
            listOf(
                GiftResponse("1", "rose", 1, "Rose", 10, false, "https://cdn.example/rose.png", null),
                GiftResponse("2", "teddy", 2, "Teddy Bear", 100, false, "https://cdn.example/teddy.png", null),
                GiftResponse("3", "ring", 3, "Ring", 500, false, "https://cdn.example/ring.png", null),
            ),
        )
        val rc = """[{"giftid":"rose","videoUrl":"https://cdn.example/rose.mp4","audioUrl":"https://cdn.example/rose.mp3"},
                     {"giftid":"teddy_bear","videoUrl":"https://cdn.example/teddy.mp4","extra":1}]"""

        val merged = GiftMediaUtils.attachMedia(gifts, GiftMediaUtils.parseMediaByKey(rc)).associateBy { it.id.value }

        assertEquals(GiftAnimation("3d_remote", "https://cdn.example/rose.mp4", "", "https://cdn.example/rose.mp3"), merged.getValue("rose").animation)
        assertEquals("https://cdn.example/teddy.mp4", merged.getValue("teddy").animation.url)
        assertEquals(GiftAnimation("", "", "", ""), merged.getValue("ring").animation)
    }
}
