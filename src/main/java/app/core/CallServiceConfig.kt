package app.core

/** The remote-config values the call service's offline handling reads, each fetched when asked. */
class CallServiceConfig(private val remoteApi: RemoteApi) {
    /** offline_recovery_window_ms: how long the other user has to come back after going offline. */
    suspend fun recoveryGraceMs(): Long = remoteApi.loadReceipts()

    /** socket_only_no_first_frame_enabled: no first frame ends the call through the server alone. */
    suspend fun isSocketOnlyFrameTimeout(): Boolean = remoteApi.loadHistory()

    /** socket_only_agora_offline_enabled: the user offline ends the call through the server alone. */
    suspend fun isSocketOnlyUserOffline(): Boolean = remoteApi.loadArchive()
}

/** What the call service emits to the server; END_CALL ends the call in progress there. */
class EndCallEmitter(private val helper: FlowHelper) {
    suspend fun emitEndCall() = helper.emitEndCall()
}
