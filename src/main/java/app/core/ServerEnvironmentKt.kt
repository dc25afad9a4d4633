package app.core

fun getEnvironmentName(): String = "prod"

/**
 * Only dev and qa use staging, and every other name uses production. The setting lola.socket.url
 * (system property, or the environment variable LOLA_SOCKET_URL) replaces the URL.
 */
val webSocketUrl: String
    get() = serverSetting("lola.socket.url", "LOLA_SOCKET_URL") ?: when (getEnvironmentName()) {
        "dev", "qa" -> "wss://ws-staging.chat-backend.example/"
        else -> "wss://ws.chat-backend.example/"
    }
