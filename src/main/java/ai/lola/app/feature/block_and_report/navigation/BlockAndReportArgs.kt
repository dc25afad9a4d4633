/*
 * Holds a user's id and name, plus optional title, chat id, avatar and source defaults, as one
 * serializable value.
 */
package ai.lola.app.feature.block_and_report.navigation

import app.core.MediaSource2
import app.core.ReportSource
import app.core.StringResource
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

    /**
     * Encoding the title needs a StringResource serializer registered for contextual lookup;
     * fields with defaults may be omitted in input.
     */
    @Serializable
    data class BlockAndReportArgs(
        val userId: String,
        val userName: String,
        @Contextual val title: StringResource? = null,
        val deleteChatId: String? = null,
        val userAvatar: String? = null,
        val source: MediaSource2 = MediaSource2.Report,
        val reportSource: ReportSource = ReportSource.UNKNOWN,
    )
