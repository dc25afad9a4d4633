package app.core

/** Builds the socket client for a server URL (ServerClientFactory). */
interface ClientFactory {
    fun create(serverUrl: String): SocketClient
}
