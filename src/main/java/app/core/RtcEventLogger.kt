/*
 * An engine event handler that only logs: errors at error level, and license failures, token
 * requests, token expiry and remote video state changes at debug level.
 */
package app.core

import io.agora.rtc2.IRtcEngineEventHandler

class RtcEventLogger(private val service: AgoraServiceImpl) : IRtcEngineEventHandler() {
  override fun onError(error: Int) {
    service.logger.e { "Agora error: $error" }
  }

  override fun onLicenseValidationFailure(reason: Int) {
    // For these three callbacks the base implementation runs first, and then the event is logged.
    super.onLicenseValidationFailure(reason)
    service.logger.d { "onLicenseValidationFailure: error = $reason" }
  }

  override fun onRequestToken() {
    super.onRequestToken()
    service.logger.d { "onRequestToken" }
  }

  override fun onTokenPrivilegeWillExpire(token: String?) {
    super.onTokenPrivilegeWillExpire(token)
    service.logger.d { "onTokenPrivilegeWillExpire: token = $token" }
  }

  override fun onRemoteVideoStateChanged(
      uid: Int,
      state: Int,
      reason: Int,
      elapsed: Int,
  ) {
    service.logger.d { "Remote video state changed: uid=$uid, state=$state, reason=$reason" }
  }
}
