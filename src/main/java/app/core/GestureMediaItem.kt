/*
 * Serializable value pairing a gesture media id with an example media id, compared and hashed by
 * both ids so that equal pairs match as set elements and map keys.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.es5")
class GestureMediaItem(
    @SerialName("gestureMediaId")
    val mediaId: String,
    val exampleMediaId: String,
) {
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is GestureMediaItem -> false
            mediaId != other.mediaId -> false
            exampleMediaId != other.exampleMediaId -> false
            else -> true
        }

    /**
     * Combines both hashes with multiplier 31, consistent with equals.
     */
    override fun hashCode(): Int = mediaId.hashCode() * 31 + exampleMediaId.hashCode()

    override fun toString(): String =
        "GestureMediaItem(mediaId=$mediaId, exampleMediaId=$exampleMediaId)"
}
