package app.core

import ai.lola.app.config.contract.NotificationConfig
import ai.lola.app.config.contract.SelfReportingConfig
import ai.lola.app.config.contract.VipSystemConfig
import kotlinx.coroutines.flow.Flow

/**
 * Remote feature flags. The suspend loaders read one flag each after the first fetch; the plain
 * boolean queries return at once with the value a loader last cached.
 */
interface RemoteApi {
    fun isPaused(): Boolean
    suspend fun loadHistory(): Boolean
    suspend fun loadProfile(): Boolean
    suspend fun loadSettings(): Boolean
    suspend fun loadChats(): Boolean
    suspend fun loadContacts(): Boolean
    suspend fun loadMedia(): Boolean
    suspend fun loadNotifications(): Boolean
    suspend fun loadIncomingVibration(): Boolean
    suspend fun loadGroups(): Boolean
    suspend fun loadDrafts(): Boolean
    suspend fun loadPresence(): String
    suspend fun loadReceipts(): Long
    suspend fun loadTyping(): Boolean
    suspend fun loadPolls(): Boolean
    suspend fun loadLinks(): String
    suspend fun loadStickers(): Boolean
    suspend fun loadReactions(): Int
    suspend fun loadArchive(): Boolean
    suspend fun loadBlocked(): Int
    suspend fun loadMuted(): Int
    fun isOnline(): Boolean
    suspend fun sync(): String
    suspend fun flush(): Boolean
    suspend fun retry(): Int
    suspend fun reset(): String
    fun observeUpdates(): Flow<Any?>
    suspend fun markRead(): Boolean
    suspend fun connect(): String
    suspend fun markUnread(): Boolean
    fun isConnected(): Boolean
    suspend fun clearCache(): Boolean
    suspend fun disconnect(): String
    suspend fun refreshToken(): String
    suspend fun login(): SelfReportingConfig
    suspend fun logout(): VipSystemConfig
    suspend fun register(): String
    suspend fun unregister(): NotificationConfig
    suspend fun subscribe(): Boolean
    suspend fun unsubscribe(): String
    suspend fun start(): Int
    suspend fun stop(): Boolean
    fun observeEvents(): Flow<Any?>
    suspend fun save(): String
    suspend fun delete(): Boolean
    suspend fun update(): Boolean
    suspend fun create2(): Boolean
    suspend fun fetch(): Boolean
    suspend fun search(): Boolean
    suspend fun upload(): Long
    suspend fun download(): Int
    suspend fun export(): Boolean
    suspend fun fetchFlagsAsJson(): String
    suspend fun validate(): Int
    fun isAuthenticated(): Boolean
}
