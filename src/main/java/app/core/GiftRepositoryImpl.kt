package app.core

import arrow.core.Either
import arrow.core.Option
import arrow.core.left
import arrow.core.right
import arrow.core.toOption
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import com.sytevel.feature.db.model.GiftEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.time.Clock

/**
 * Room-backed gift store that maps GiftEntity rows to Gift values; every suspend operation runs on
 * Dispatchers.IO and turns any Exception into a StorageError Left instead of throwing.
 */
internal class GiftRepositoryImpl(
    private val database: LolaRoomDatabase,
) : GiftRepository {
    /**
     * Only updateLoadState and refreshGifts take this lock. Mutex is not reentrant, so neither may
     * call the other while holding it.
     */
    private val mutex = Mutex()

    /**
     * Each list the DAO emits is converted row by row; errors are not wrapped in Either here and
     * surface through the flow itself.
     */
    override fun observeGifts(): Flow<List<Gift>> =
        database.giftDao().observeGifts().map { list -> list.map(::mapEntityToGift) }

    /**
     * Gives Right(None) when no row has this id, Right(Some(gift)) when one does, and Left when
     * the DAO throws.
     */
    override suspend fun findGiftById(id: String): Either<GiftRepository.StorageError, Option<Gift>> =
        withContext(Dispatchers.IO) {
            try {
                val entity = database.giftDao().getGiftById(id)
                // let yields null for a missing row, and toOption turns that null into None.
                entity?.let(::mapEntityToGift).toOption().right()
            } catch (exception: Exception) {
                GiftRepository.StorageError(exception).left()
            }
        }

    override suspend fun clearAll(): Either<GiftRepository.StorageError, Unit> =
        withContext(Dispatchers.IO) {
            try {
                // Removes every row, including cached paths and load states; it runs without the
                // mutex.
                database.giftDao().deleteAllGifts()
                Unit.right()
            } catch (exception: Exception) {
                GiftRepository.StorageError(exception).left()
            }
        }

    override suspend fun updateLoadState(
        id: String,
        mediaType: MediaType,
        state: LoadState,
        localPath: String?,
    ): Either<GiftRepository.StorageError, Unit> = withContext(Dispatchers.IO) {
        // The mutex serializes this read-modify-write, so concurrent video and audio updates for
        // one gift cannot overwrite each other's fields. The whole row is written back.
        // refreshGifts takes this lock too.
        mutex.withLock {
            try {
                val dao = database.giftDao()
                // A missing row is not an error: the method returns Right(Unit) without writing.
                // Leaving withContext from inside withLock still releases the lock.
                val currentEntity = dao.getGiftById(id) ?: return@withContext Unit.right()
                val now = Clock.System.now().toEpochMilliseconds()

                // Only the fields of the given media type change; copy carries the other type's
                // path and state over unchanged.
                val updated = when (mediaType) {
                    MediaType.VIDEO -> when (state) {
                        // The path is stored exactly as passed, even when it is null.
                        LoadState.LOADED -> currentEntity.copy(
                            localVideoPath = localPath,
                            videoLoadingState = LoadState.LOADED.name,
                            updatedAt = now,
                        )
                        // FAILED keeps any earlier local path and changes only the state. The next
                        // refreshGifts drops that path anyway, because only LOADED rows keep their
                        // files.
                        LoadState.FAILED -> currentEntity.copy(
                            videoLoadingState = LoadState.FAILED.name,
                            updatedAt = now,
                        )
                        // NOT_LOADED clears the path no matter what localPath holds.
                        LoadState.NOT_LOADED -> currentEntity.copy(
                            localVideoPath = null,
                            videoLoadingState = LoadState.NOT_LOADED.name,
                            updatedAt = now,
                        )
                    }

                    MediaType.AUDIO -> when (state) {
                        LoadState.LOADED -> currentEntity.copy(
                            localSoundPath = localPath,
                            soundLoadingState = LoadState.LOADED.name,
                            updatedAt = now,
                        )
                        LoadState.FAILED -> currentEntity.copy(
                            soundLoadingState = LoadState.FAILED.name,
                            updatedAt = now,
                        )
                        LoadState.NOT_LOADED -> currentEntity.copy(
                            localSoundPath = null,
                            soundLoadingState = LoadState.NOT_LOADED.name,
                            updatedAt = now,
                        )
                    }
                }

                // The full copied row is written back, so every field read at the start is
                // rewritten along with the change.
                dao.insertGift(updated)
                Unit.right()
            } catch (exception: Exception) {
                GiftRepository.StorageError(exception).left()
            }
        }
    }

    /**
     * Makes the stored rows match the incoming list. It deletes rows whose ids are absent,
     * rewrites each incoming gift, and returns the gifts as written, in input order.
     */
    override suspend fun refreshGifts(gifts: List<Gift>): Either<GiftRepository.StorageError, List<Gift>> =
        withContext(Dispatchers.IO) { mutex.withLock {
            try {
                val dao = database.giftDao()
                val now = Clock.System.now().toEpochMilliseconds()

                // An empty list wipes the table and returns at once, skipping the lookups below.
                if (gifts.isEmpty()) {
                    dao.deleteAllGifts()
                    return@withContext emptyList<Gift>().right()
                }

                // A set makes each membership check in the filter cheap.
                val incomingIds = gifts.map { it.id.value }.toSet()

                // Stale rows are deleted before the loop, so the lookups below only see ids that
                // are being kept.
                dao.getAllGifts()
                    .filter { it.id !in incomingIds }
                    .forEach { dao.deleteGiftById(it.id) }

                // Each gift reads its current row first, so createdAt and cached files can carry
                // over. If the input repeats an id, the later entry is written last, and both
                // appear in the result.
                val result = gifts.map { st ->
                    val existing = dao.getGiftById(st.id.value)
                    val entity = buildUpdatedEntity(existing, st, now)
                    dao.insertGift(entity)
                    mapEntityToGift(entity)
                }

                result.right()
            } catch (exception: Exception) {
                GiftRepository.StorageError(exception).left()
            }
        } }

    private fun buildUpdatedEntity(
        existing: GiftEntity?,
        st: Gift,
        now: Long,
    ): GiftEntity {
        // A row keeps its first createdAt across refreshes; a new row uses now for both
        // timestamps.
        val createdAt = existing?.createdAt ?: now
        val (videoPath, videoState) = resolveVideoState(existing, st)
        val (audioPath, audioState) = resolveAudioState(existing, st)
        // Order and price are widened to Long for storage; mapEntityToGift narrows them back with
        // toInt.
        return GiftEntity(
            id = st.id.value,
            giftOrder = st.order.value.toLong(),
            name = st.name,
            price = st.price.value.toLong(),
            isFree = st.isFree,
            iconUrl = st.iconUrl.value,
            animationType = st.animation.type,
            animationUrl = st.animation.url,
            animationAlphaUrl = st.animation.alphaUrl,
            animationSoundUrl = st.animation.soundUrl,
            localVideoPath = videoPath,
            localSoundPath = audioPath,
            videoLoadingState = videoState.name,
            soundLoadingState = audioState.name,
            createdAt = createdAt,
            updatedAt = now,
        )
    }

    // A cached local file is kept only while its source URLs are unchanged and it finished loading.
    private fun resolveVideoState(
        existing: GiftEntity?,
        st: Gift,
    ): Pair<String?, LoadState> {
        val url = st.animation.url
        // A blank URL means there is nothing to load, so any earlier file path is dropped.
        if (url.isBlank()) return null to LoadState.NOT_LOADED
        if (existing == null) return null to LoadState.NOT_LOADED
        // The icon URL counts too. For example, existing animationUrl "a" with icon "i" against
        // incoming "a" with icon "j" gives null and NOT_LOADED.
        val sameUrl = existing.animationUrl == url && existing.iconUrl == st.iconUrl.value
        val isLoaded = existing.videoLoadingState == LoadState.LOADED.name
        // FAILED or NOT_LOADED rows, or LOADED rows with a blank path, all reset to NOT_LOADED
        // with no path.
        return if (sameUrl && isLoaded && !existing.localVideoPath.isNullOrBlank()) {
            existing.localVideoPath to LoadState.LOADED
        } else {
            null to LoadState.NOT_LOADED
        }
    }

    private fun resolveAudioState(
        existing: GiftEntity?,
        st: Gift,
    ): Pair<String?, LoadState> {
        // Mirrors resolveVideoState, using soundUrl, soundLoadingState and localSoundPath, and
        // still compares the icon URL.
        val url = st.animation.soundUrl
        if (url.isBlank()) return null to LoadState.NOT_LOADED
        if (existing == null) return null to LoadState.NOT_LOADED
        val sameUrl = existing.animationSoundUrl == url && existing.iconUrl == st.iconUrl.value
        val isLoaded = existing.soundLoadingState == LoadState.LOADED.name
        return if (sameUrl && isLoaded && !existing.localSoundPath.isNullOrBlank()) {
            existing.localSoundPath to LoadState.LOADED
        } else {
            null to LoadState.NOT_LOADED
        }
    }

    /**
     * Narrows the stored Long order and price with toInt, so values outside the Int range wrap
     * around.
     */
    private fun mapEntityToGift(model: GiftEntity): Gift =
        Gift(
            id = GiftId(model.id),
            order = Order(model.giftOrder.toInt()),
            name = model.name,
            price = Price(model.price.toInt()),
            isFree = model.isFree,
            iconUrl = Url(model.iconUrl),
            animation = GiftAnimation(
                type = model.animationType,
                url = model.animationUrl,
                alphaUrl = model.animationAlphaUrl,
                soundUrl = model.animationSoundUrl,
            ),
            localVideoPath = model.localVideoPath,
            localSoundPath = model.localSoundPath,
            videoLoadingState = parseLoadState(model.videoLoadingState),
            soundLoadingState = parseLoadState(model.soundLoadingState),
        )

    /**
     * valueOf throws on an unknown name. runCatching catches that, so an unrecognised stored
     * string reads as NOT_LOADED and loading does not fail.
     */
    private fun parseLoadState(value: String): LoadState =
        runCatching { LoadState.valueOf(value) }.getOrDefault(LoadState.NOT_LOADED)
}
