/*
 * Logs a row leaving composition as the dispose step of the DisposableEffect in
 * ChatMessageBlinkDebug. It uses the same tag, key and direction label as the enter line.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem
import androidx.compose.runtime.DisposableEffectResult
import co.touchlab.kermit.Severity

internal class RowDebugEffect(private val uiState: ChatItem.Message) : DisposableEffectResult {
    override fun dispose() {
        val logger = TaggedLogger.withTag("ChatBlinkDebug")
        val tag = logger.tag
        val severity = Severity.Debug
        if (logger.config.minSeverity <= severity) {
            logger.processLog(severity, tag, null, "rowDispose: ${contentKey(uiState)} type=${directionLabel(uiState.type)}")
        }
    }
}
