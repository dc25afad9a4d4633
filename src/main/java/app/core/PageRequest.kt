/*
 * Serializable paging request holding a limit, an optional cursor and an optional type.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.os5")
data class PageRequest(
    val limit: Int,
    val nextCursor: String?,
    val type: String?
) {
    /**
     * The string form uses the fixed label GetChatMessagesRequest instead of this class's name.
     */
    override fun toString(): String {
        return "GetChatMessagesRequest(limit=$limit, nextCursor=$nextCursor, type=$type)"
    }
}
