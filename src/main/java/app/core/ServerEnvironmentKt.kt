package app.core

fun getEnvironmentName(): String = "prod"

/**
 * Only dev and qa use staging, and every other name uses production.
 */
val webSocketUrl: String
    get() = when (getEnvironmentName()) {
        "dev", "qa" -> "wss://ws-staging.chat-backend.example/"
        else -> "wss://ws.chat-backend.example/"
    }
