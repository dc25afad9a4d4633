package app.core

import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of each connection mode on the connection-mode screen. */
val ConnectionMode.icon: ImageVector
    get() = when (this) {
        ConnectionMode.CHAT_MODE -> IconSet.chatIcon
        ConnectionMode.VIDEO_MODE -> IconSet.cameraPermission
    }
