/*
 * Creates a new SocketClient for the given server URL on each call.
 */
package app.core

class ServerClientFactory : ClientFactory {
    override fun create(serverUrl: String): SocketClient {
        return SocketClient(serverUrl = serverUrl)
    }
}
