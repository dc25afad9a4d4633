/*
 * Fills in missing translations on local text parts from the remote ones. The local list's order,
 * size and other fields are kept.
 */
package app.core

import co.touchlab.kermit.Logger
import com.sytevel.feature.db.model.MessageContentEntity

object MessageMerger {
    private val TAG = Logger.withTag("MessageDao")
    fun mergeMessages(
        localMessages: List<MessageContentEntity>,
        remoteMessages: List<MessageContentEntity>
    ) = mergeMessageContents(localMessages, remoteMessages)

    fun mergeMessageContents(
        localContents: List<MessageContentEntity>,
        remoteContents: List<MessageContentEntity>,
    ): List<MessageContentEntity> {
        // An empty remote list returns the local list instance itself.
        if (remoteContents.isEmpty()) return localContents
        // Parts are matched by contentOrder. With duplicate orders the last remote part wins, and
        // unmatched local parts stay unchanged.
        val remoteByOrder = remoteContents.associateBy { it.contentOrder }
        return localContents.map { local ->
            val remote = remoteByOrder[local.contentOrder]
            // For example, a local TEXT part with a blank translation matched to a remote TEXT
            // part with "hola" becomes a copy holding "hola". A non-blank local translation is
            // never replaced.
            if (local.contentType == "TEXT" && remote?.contentType == "TEXT") {
                val localTranslate = local.textTranslate
                if (localTranslate.isNullOrBlank()) {
                    val remoteTranslate = remote.textTranslate
                    if (!remoteTranslate.isNullOrBlank()) {
                        local.copy(textTranslate = remote.textTranslate)
                    } else local
                } else local
            } else local
        }
    }
}
