package app.core

/** Which kind of call CallService.initiateCall starts. */
enum class CallManagerType {
    Private,
    Public,
}
