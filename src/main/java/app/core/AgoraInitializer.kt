package app.core

/**
 * Gives the call engine its app id; [SecretService] looks it up in stored settings, the server
 * and remote config.
 */
interface AgoraInitializer {
    suspend fun resolveAppId(): String
}
