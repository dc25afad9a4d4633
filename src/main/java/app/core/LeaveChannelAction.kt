/*
 * Leaves the connection on the shared engine and logs the result, which is null without an engine.
 */
package app.core

import io.agora.rtc2.RtcConnection

class LeaveChannelAction(
    private val service: AgoraServiceImpl,
    private val connection: RtcConnection,
) {
  suspend fun run() {
    val result = (service.rtcEngineEx)?.leaveChannelEx(connection)
    service.logger.d { "leaveVideoChannel leaveChannelEx result: $result" }
  }
}
