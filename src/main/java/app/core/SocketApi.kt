package app.core

import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The app's Socket.IO connection (SocketClient): connection state, raw string payloads in and out.
 */
interface SocketApi {
    val isConnected: Value<Boolean>
    val connectionStateFlow: Value<SocketConnectionState>
    val socketId: String?
    val clientState: Value<ClientState>
    val eventFlow: SharedFlow<Any>

    fun connectFlow(token: String?, appVersion: String): Flow<Any>
    fun emit(event: String, data: String?)
    fun emitWithAck(event: String, data: String?, callback: (String?) -> Unit)

    /** Returns the function that removes the listener. */
    fun on(event: String, callback: (String?) -> Unit): () -> Unit
    fun onAny(callback: (String, String?) -> Unit): () -> Unit
    fun disconnect()
}
