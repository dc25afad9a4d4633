package app.core

/** Phase of the socket connection, as SocketClient reports it. */
enum class SocketConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    ERROR,
}
