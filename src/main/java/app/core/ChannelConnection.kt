package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.drop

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

    /** The remote uid each time the other user joins; the call service waits on it. */
    val eventFlow: SharedFlow<Int> get() = observeRemoteJoined()

    /** The other user's offline reports, which the call service ends the call on. */
    val offlineEvents: SharedFlow<UserOfflineReason> get() = observeUserOffline()

    /** The joined remote uid from now on (0 while nobody is there); a non-zero one is the user back. */
    val recoveryEvents: Flow<Int> get() = getJoinedUidState().drop(1)

    /** [eventFlow] under the names the channel's first-value and timeout waits use. */
    val sharedFlow: SharedFlow<Int> get() = eventFlow

    fun sharedFlow(): Flow<Int> = eventFlow

    /** [recoveryEvents] under the name the offline grace wait uses. */
    fun events(): Flow<Int> = recoveryEvents

    /** The channel's uplink and downlink quality reports. */
    val networkStates: SharedFlow<NetworkState> get() = observeNetworkQuality()

    /** The remote uid each time the other user joins. */
    val userIds: SharedFlow<Int> get() = observeRemoteJoined()

    /** The joined remote uid, or null while nobody is there. */
    val userId: Int? get() = getJoinedUid().takeIf { it != 0 }
}
