// Stand-in for RtcEngineEx.addHandlerEx/removeHandlerEx, which Agora added after 4.2.6 (the only
// full-sdk Maven Central serves). In 4.2.6 joinChannelEx registers a connection's handler itself and
// leaveChannelEx drops it; these add and remove the handler on the engine's own handler list.
package io.agora.rtc2

fun RtcEngineEx.addHandlerEx(handler: IRtcEngineEventHandler?, connection: RtcConnection): Int {
    if (handler != null) addHandler(handler)
    return 0
}

fun RtcEngineEx.removeHandlerEx(handler: IRtcEngineEventHandler?, connection: RtcConnection): Int {
    if (handler != null) removeHandler(handler)
    return 0
}
