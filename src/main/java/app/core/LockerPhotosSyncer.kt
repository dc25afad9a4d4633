/*
 * Uploads verification photos and copies or moves cropped locker photos through
 * MediaUploadService, then signals listeners through a replaying shared flow. fetchLatest sends
 * the current verifications as one batch; on success it clears them, emits an update and sets a
 * flag on the application scope. observeUpdates starts one concurrent copy or move per cropped
 * item and emits an update only if none failed. Both return EmptyError without calling the service
 * when their source list is empty.
 */
package app.core

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import arrow.core.None
import arrow.core.Some
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LockerPhotosSyncer(
    applicationCoroutineScopeHolder: CoroutineScope,
    private val lockerPhotosDataManager: CropperRepository,
    private val mediaUploadService: MediaUploadService,
    private val personalProfileRepository: PersonalProfileRepository,
    private val verificationDataManager: VerificationDataManager,
    private val lockerRulesRepository: LockerRulesRepository,
    private val gestureStorage: FlagProcessor,
) : LockerRepository {
    /**
     * With replay = 1, a collector that subscribes after an emission still receives the latest
     * update signal.
     */
    private val mutableUpdates = MutableSharedFlow<Unit>(replay = 1)
    override val events = mutableUpdates.asSharedFlow()

    private val applicationCoroutineScope = applicationCoroutineScopeHolder

    override suspend fun fetchLatest(): Either<UploadResult, Unit> {
        val verifications = verificationDataManager.verifications.value
        if (verifications.isEmpty()) {
            return Left(
                UploadResult.EmptyError()
            )
        }
        val uploadRequests = verifications.map { verification ->
            PhotoUploadRequest(
                mediaData = verification.photo,
                modelId = verification.exampleId,
            )
        }
        // The map block runs only on a Right result, so a failed upload leaves the verifications
        // in place and emits nothing.
        return mediaUploadService.loadItems(uploadRequests)
            .map {
                verificationDataManager.reset()
                notifyUpdated()
                // The flag is written on the application scope, so this call does not wait for it
                // and the write is not cancelled with the caller.
                applicationCoroutineScope.launch {
                    gestureStorage.processFlag(true)
                }
            }
    }

    override suspend fun observeUpdates(): Either<UploadResult, Unit> = coroutineScope {
        val localItems = lockerPhotosDataManager.state.value
        if (localItems.isEmpty()) {
            return@coroutineScope Left(UploadResult.EmptyError())
        }

        val rulesState = lockerRulesRepository.rules.value
        // A missing rules state counts as not satisfied. The rules are met once no avatar is
        // missing; until then the first photo is also needed as the avatar.
        val isRulesOk = when (rulesState) {
            is None -> false
            is Some -> rulesState.value.missing.avatar == 0
        }

        // For example, with three items and an avatar still missing, the first is copied and two
        // are moved; with the rules met, all three are moved.
        val uploadResults = if (!isRulesOk && localItems.isNotEmpty()) {
            // the first photo is copied, the remaining ones are moved
            val first = localItems.first()
            val rest = localItems.drop(1)

            val results = mutableListOf(async {
                mediaUploadService.copyItem(
                    srcMediaData = first.mediaData,
                    croppedMediaData = first.croppedMediaData,
                )
            })
            rest.forEach { item ->
                results.add(async {
                    mediaUploadService.moveItem(
                        srcMediaData = item.mediaData,
                        croppedMediaData = item.croppedMediaData,
                    )
                })
            }
            // Inside coroutineScope, an exception in any async cancels the others and is rethrown
            // here; Left results are returned normally and checked below.
            results.awaitAll()
        } else {
            localItems.map { item ->
                async {
                    mediaUploadService.moveItem(
                        srcMediaData = item.mediaData,
                        croppedMediaData = item.croppedMediaData,
                    )
                }
            }.awaitAll()
        }

        // if one of updates failed return left result
        uploadResults.firstNotNullOfOrNull { it.leftOrNull() }?.let { left ->
            return@coroutineScope Left(left)
        }

        // Reached only when every copy or move returned Right; on failure, the first Left in item
        // order is returned instead.
        notifyUpdated()
        Right(Unit)
    }

    /**
     * Emitting on the application scope keeps callers from suspending while the flow delivers the
     * signal.
     */
    fun notifyUpdated() {
        applicationCoroutineScope.launch {
            mutableUpdates.emit(Unit)
        }
    }
}
