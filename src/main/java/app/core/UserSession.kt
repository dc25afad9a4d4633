/*
 * Three suspending backend calls for starting a call and checking active calls, each returning an
 * ApiResult.
 */
package app.core

/** The backend's call endpoints (CallManagementApi). */
interface UserSession {
    suspend fun initCall(request: CallInitRequest?): ApiResult<CallInitResponse>
    suspend fun isCallActive(callId: String): ApiResult<IsCallActiveResponse>
    suspend fun lastActiveCall(): ApiResult<LastActiveCallResponse>
}
