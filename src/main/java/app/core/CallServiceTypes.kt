package app.core

/** The call service names its call states by what they are to this user. */
typealias PrivateCallState = CallState

typealias IncomingCall = CallState.Incoming

typealias OutgoingCall = CallState.Outgoing

/** The kind of call a channel call starts. */
typealias ChannelType = CallManagerType

/** The server's last active call of this user (GET /call/last-active). */
typealias LastActiveCallInfo = LastActiveCallResponse

/** What the backend socket delivers to the call service. */
sealed interface WebSocketEvent {
    /** An incoming_call, already read into the server's call shape. */
    data class IncomingCall(val call: LastActiveCallResponse) : WebSocketEvent
}
