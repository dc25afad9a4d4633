package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * One joined call channel as the call engine hands it out: who joined, who went offline, the
 * network quality and when the remote video is ready.
 */
interface ChannelConnection {
    fun observeRemoteJoined(): SharedFlow<Int>
    fun observeUserOffline(): SharedFlow<UserOfflineReason>
    fun clearRemoteJoinedCache()
    fun getJoinedUid(): Int
    fun getJoinedUidState(): MutableStateFlow<Int>
    fun observeNetworkQuality(): SharedFlow<NetworkState>
    fun observeRemoteVideoReady(): SharedFlow<Int>
}
