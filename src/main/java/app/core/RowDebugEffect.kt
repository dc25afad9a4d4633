package app.core

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem
import androidx.compose.runtime.DisposableEffectResult
import app.core.fkb
import app.core.vf7

/**
 * Holds the item captured when the row entered, so rowDispose logs that item's key and direction.
 */
internal class RowDebugEffect(private val uiState: ChatItem.Message) : DisposableEffectResult {
    override fun dispose() {
        val logger = vf7.c.e("ChatBlinkDebug")
        val tag = logger.d()
        val severity = fkb.Debug
        if (logger.a().a() <= severity) {
            logger.c(severity, tag, null, "rowDispose: ${contentKey(uiState)} type=${directionLabel(uiState.type)}")
        }
    }
}
