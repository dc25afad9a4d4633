package app.core

/** The connection mode shown on the settings and connection-mode screens. */
fun LocalChatMode.toLocalMode(): ConnectionMode = ChatModeMapper.fromLocalMode(this)

/** The label of each connection mode. */
val ConnectionMode.title: UiText
    get() = when (this) {
        ConnectionMode.CHAT_MODE -> StringResources2.chatMode.value.toUiText()
        ConnectionMode.VIDEO_MODE -> videoMode.value.toUiText()
    }

fun ConnectionMode.toUiText(): UiText = title
