/*
 * Holds one picked media item, with its bytes, type, path, overlay text and length. It computes a
 * SHA-256 fingerprint of the bytes when it is built. The bytes are left out of serialization.
 */
package ai.lola.app.feature.media_picker.ui.utils

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.core.Sha256Hasher

/**
 * Data class for media information.
 * Note: This class implements equals/hashCode manually because ByteArray
 * doesn't properly implement these methods in Kotlin.
 */
@Serializable
@Immutable
data class MediaData(
    @Transient
    val bytes: ByteArray = ByteArray(0),  // Not serialized
    val type: MediaType,
    val filePath: String? = null,
    val textOverlay: String? = null,
    val length: Long? = null,
) {
    /**
     * This is computed once, from whatever bytes the object is built with. A deserialized instance
     * falls back to the default bytes, so all such instances share one hash.
     */
    val sha256Hash: String = Sha256Hasher.hashBytes(bytes)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaData) return false
        
        // length and sha256Hash are not compared, so two items that differ only in length are
        // equal.
        return bytes.contentEquals(other.bytes) &&
               type == other.type &&
               filePath == other.filePath &&
               textOverlay == other.textOverlay
    }
    
    override fun hashCode(): Int {
        // This uses the same four fields as equals, so equal objects give equal hash codes. A null
        // filePath or textOverlay adds 0.
        var result = bytes.contentHashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (filePath?.hashCode() ?: 0)
        result = 31 * result + (textOverlay?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        // Only the type and the byte count are printed. A 2,000,000-byte image shows as
        // size=2000000 rather than as its contents.
        return "MediaData(type=$type, size=${bytes.size})"
    }
}
