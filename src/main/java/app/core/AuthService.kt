package app.core

import arrow.core.Either
import arrow.core.Option
import kotlinx.coroutines.flow.StateFlow

/**
 * Device-info store and its sync to the backend: setters record one value each, the sync calls
 * send what was gathered. deviceInfoState always has a current value.
 */
interface AuthService {
    suspend fun setPushToken(token: String): Either<StorageError, Unit>
    suspend fun setAttributionData(data: String): Either<StorageError, Unit>
    suspend fun setAdvertiserId(advertiserId: String): Either<StorageError, Unit>
    fun deviceInfoState(): StateFlow<Option<DeviceInfoRequest>>
    suspend fun getStoredInfo(): Either<StorageError, Option<DeviceInfoRequest>>
    suspend fun scheduleSync(): Either<StorageError, Unit>
    suspend fun syncDeviceInfo(): Either<StorageError, SyncResult>
    suspend fun forceSync(): Either<StorageError, SyncResult>
}
