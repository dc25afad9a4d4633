package app.core

import arrow.core.Either
import kotlinx.coroutines.flow.SharedFlow

/**
 * Sends what the locker collected ([LockerPhotosSyncer]): the gesture photos of the verification
 * step and the photos picked in the photo step. [EventSource2] is its Java form.
 */
interface LockerRepository {
    /** Emits once each time a send succeeded. */
    val events: SharedFlow<Unit>

    /** Uploads the verification gesture photos. */
    suspend fun fetchLatest(): Either<UploadResult, Unit>

    /** Sends the photos picked in the locker's photo step to the profile. */
    suspend fun observeUpdates(): Either<UploadResult, Unit>
}
