package app.core

/** Phase of the socket connection, as SocketClient reports it. */
enum class ConnectionState2 {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    ERROR,
}
