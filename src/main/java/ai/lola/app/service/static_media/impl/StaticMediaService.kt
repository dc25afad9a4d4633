package ai.lola.app.service.static_media.impl

import app.core.GestureItem
import app.core.LogLevel2
import app.core.MascotItem
import app.core.MascotMedia
import app.core.PersonalProfileRepository
import app.core.SexualPreference
import app.core.StaticMediaProvider
import app.core.Res
import app.core.TaggedLogger
import app.core.getMediaCdnUrl
import app.core.level
import io.github.vinceglb.filekit.FileKit
import io.github.vinceglb.filekit.absolutePath
import io.github.vinceglb.filekit.createDirectories
import io.github.vinceglb.filekit.div
import io.github.vinceglb.filekit.filesDir
import io.github.vinceglb.filekit.readBytes
import io.github.vinceglb.filekit.write
import io.ktor.client.HttpClient
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsBytes
import io.ktor.http.HttpMethod
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.Volatile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Implementation of the static media service.
 * Loads blur images, mascots and gestures from the bundled static-media JSON
 * and resolves relative URLs against the CDN base URL.
 * Remote blur images and mascots are downloaded to a local cache in the background.
 * Additions to the collections are guarded by one mutex per collection.
 */
class StaticMediaService(
    private val personalProfileRepository: PersonalProfileRepository,
    private val httpClient: HttpClient,
) : StaticMediaProvider {
    private val logger: TaggedLogger = TaggedLogger.withTag("StaticMediaService")

    private val json =
        Json {
            // Keys in the JSON that StaticMediaJson does not declare are skipped, so extra fields
            // do not make decoding fail.
            ignoreUnknownKeys = true
        }

    /**
     * Caps the background downloads launched in loadMascotsAndGestures at four running at once;
     * the rest wait on this view of Dispatchers.IO.
     */
    private val ioDispatcher = Dispatchers.IO.limitedParallelism(4)
    /**
     * The SupervisorJob keeps one failed download coroutine from cancelling its siblings, and the
     * downloads run on this scope, so they outlive the coroutine that called
     * loadMascotsAndGestures.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Blur image URLs, pointing at the local cache where caching succeeded
    @Volatile private var primaryFileNames: MutableList<String> = mutableListOf()

    /**
     * Filled from blurImages.female in the same way that primaryFileNames is filled from
     * blurImages.male.
     */
    @Volatile private var secondaryFileNames: MutableList<String> = mutableListOf()

    /**
     * Gets items from the download coroutines under maleLock, or is replaced as a whole by the
     * fallback parse in getMascotsForGender2.
     */
    @Volatile private var maleMascots: MutableList<MascotMedia> = mutableListOf()

    @Volatile private var femaleMascots: MutableList<MascotMedia> = mutableListOf()

    @Volatile private var gestures: MutableList<GestureItem> = mutableListOf()

    // One lock per collection
    private val primaryLock = Mutex()
    private val secondaryLock = Mutex()
    private val maleLock = Mutex()
    private val femaleLock = Mutex()
    private val gesturesLock = Mutex()

    /**
     * Prefixed to every media path in the JSON that does not start with "http".
     */
    private val cdnBaseUrl = getMediaCdnUrl("https://static.media.example")

    /**
     * Returns gestures, not mascot images. take stops at the list size, a count of 0 gives an
     * empty list, and a negative count makes take throw IllegalArgumentException.
     */
    override suspend fun pickRandomMascots(count: Int): List<GestureItem> =
        getGestures()
            .shuffled()
            .take(count)

    /**
     * Gives null when the gender's lists are still empty, for example while downloads are pending
     * or after a failed load.
     */
    override suspend fun pickRandomMascot(gender: String): MascotMedia? =
        getMascotsForGender2(gender)
            .shuffled()
            .firstOrNull()

    /**
     * Both lists are copied under their locks, so downloads that finish later do not change the
     * returned list. The profile's preference chooses the lists: MALE gives the list built from
     * blurImages.male, FEMALE the one from blurImages.female. A missing profile or preference
     * gives both lists.
     */
    override suspend fun getShuffledMascots(): List<String> {
        loadMascotsAndGestures()
        val primary = primaryLock.withLock { primaryFileNames.toList() }
        val secondary = secondaryLock.withLock { secondaryFileNames.toList() }
        val profile = personalProfileRepository.profileLoading().value.getOrNull()
        return when (profile?.sexualPreference) {
            SexualPreference.MALE -> primary
            SexualPreference.FEMALE -> secondary
            SexualPreference.BOTH -> primary + secondary
            null -> primary + secondary
        }.shuffled()
    }

    /**
     * Resolves relative URLs using the provided base URL.
     * Handles both relative paths and absolute URLs.
     */
    private fun resolveUrls(
        list: List<UrlHolder>,
        base: String,
    ): List<String> =
        list.map {
            if (it.url.startsWith("http")) {
                it.url
            } else {
                base.trimEnd('/') + it.url
            }
        }

    suspend fun getGestures(): List<GestureItem> {
        loadMascotsAndGestures()
        // The copy is taken under gesturesLock, so callers get a snapshot rather than the live
        // list.
        return gesturesLock.withLock { gestures.toList() }
    }

    suspend fun getMascotsForGender2(gender: String): List<MascotMedia> {
        loadMascotsAndGestures()

        // Fallback: parse mascots directly from the bundled JSON if none are loaded
        if (maleMascots.isEmpty() && femaleMascots.isEmpty()) {
            try {
                val mediaJson =
                    withContext(Dispatchers.IO) {
                        val jsonString = Res.readBytes("files/static-media-prod.json").decodeToString()
                        json.decodeFromString(StaticMediaJson.serializer(), jsonString)
                    }
                val baseUrl = cdnBaseUrl
                val fallbackMaleMascots =
                    mediaJson
                        .mascots
                        ?.male
                        ?.map {
                            MascotItem(
                                it.mediaId,
                                it.url,
                                if (it.url.startsWith("http")) it.url else baseUrl.trimEnd('/') + it.url,
                            )
                        }.orEmpty()
                val fallbackFemaleMascots =
                    mediaJson
                        .mascots
                        ?.female
                        ?.map {
                            MascotItem(
                                it.mediaId,
                                it.url,
                                if (it.url.startsWith("http")) it.url else baseUrl.trimEnd('/') + it.url,
                            )
                        }.orEmpty()
                maleMascots =
                    fallbackMaleMascots.map {
                        // relativeUrl keeps the path as written in the JSON, while displayUrl is
                        // the absolute URL built above.
                        MascotMedia(it.mediaId, it.relativeUrl, it.displayUrl)
                    }.toMutableList()
                femaleMascots =
                    fallbackFemaleMascots.map {
                        MascotMedia(it.mediaId, it.relativeUrl, it.displayUrl)
                    }.toMutableList()
                if (logger.config.level <= LogLevel2.Debug) {
                    logger.log(
                        LogLevel2.Debug,
                        logger.tag,
                        null,
                        "Fallback mascots parsed: male=${maleMascots.size}, female=${femaleMascots.size}",
                    )
                }
            } catch (e: Throwable) {
                // On any error in the fallback, the mascot lists stay as they were, so the result
                // below can be empty.
                if (logger.config.level <= LogLevel2.Error) {
                    logger.log(LogLevel2.Error, logger.tag, e, "Fallback mascots parsing failed")
                }
            }
        }

        // Matching ignores case: "Man" becomes "male" and "F" becomes "female". Any other input,
        // including the empty string, selects both lists.
        val nGender = gender.lowercase()
        val normalized =
            when (nGender) {
                "m", "man", "male" -> "male"
                "f", "woman", "female" -> "female"
                else -> "all"
            }
        // For one gender the live backing list itself is returned. For "all" the + operator builds
        // a new combined list.
        val result =
            when (normalized) {
                "male" -> maleMascots
                "female" -> femaleMascots
                else -> maleMascots + femaleMascots
            }
        if (logger.config.level <= LogLevel2.Debug) {
            logger.log(
                LogLevel2.Debug,
                logger.tag,
                null,
                "getMascotsForGender('$gender' -> '$normalized'): size=${result.size}",
            )
        }
        return result
    }

    /**
     * Downloads a remote file to local app storage and returns a file:// URI path.
     * Falls back to the remote URL if download fails.
     */
    private suspend fun cacheRemoteFile(remoteUrl: String): String =
        withContext(Dispatchers.IO) {
            try {
                // Reaching the catch below returns remoteUrl, so callers get a usable URL whether
                // or not caching worked.
                val fileName = toCacheFileName(remoteUrl)
                // The directory name carries cacheSuffix, the JSON timestamp, so each timestamp
                // gets its own cache folder. If cacheSuffix is null, string templating inserts the
                // text "null".
                val cacheDir = (FileKit.filesDir / "static-media-cache-$cacheSuffix").also { it.createDirectories() }
                val cacheFile = cacheDir / fileName
                val absolutePath = cacheFile.absolutePath()

                // Existence is tested by reading the whole file. Any exception counts as absent,
                // and any file that can be read, even an empty one, is reused without a new
                // download.
                val alreadyExists =
                    runCatching {
                        cacheFile.readBytes()
                        true
                    }.getOrElse { false }
                if (alreadyExists) {
                    "file://$absolutePath"
                } else {
                    val response =
                        httpClient.prepareRequest {
                            url(remoteUrl)
                            method = HttpMethod.Get
                        }.execute()

                    val bytes = response.bodyAsBytes()

                    // Overwrites whatever is at cacheFile. Once written, the next call for the
                    // same URL takes the alreadyExists path.
                    cacheFile.write(bytes)

                    if (logger.config.level <= LogLevel2.Debug) {
                        logger.log(
                            LogLevel2.Debug,
                            logger.tag,
                            null,
                            "Cached static media file: $fileName (${bytes.size} bytes)",
                        )
                    }
                    "file://$absolutePath"
                }
            } catch (e: Throwable) {
                if (logger.config.level <= LogLevel2.Error) {
                    logger.log(
                        LogLevel2.Error,
                        logger.tag,
                        e,
                        "Failed to cache remote file, falling back to remote URL: $remoteUrl",
                    )
                }
                // Any throwable is caught here, including network, file-system and response
                // errors, and the remote URL is returned instead of a local path.
                remoteUrl
            }
        }

    /**
     * Set in loadMascotsAndGestures before any download coroutine is launched, so cacheRemoteFile
     * sees the value for the current JSON.
     */
    @Volatile private var cacheSuffix: String? = null

    // Set once the static-media JSON has been processed, whether or not that succeeded
    @Volatile private var loaded: Boolean = false

    /**
     * Loads the bundled static-media JSON once and fills the in-memory collections.
     * Blur images and mascots are downloaded to the local cache in the background.
     * On failure all collections are left empty.
     */
    suspend fun loadMascotsAndGestures() {
        // After the first call finishes, whether it succeeded or failed, later calls return here
        // at once. A failed load is not retried within the same instance.
        if (loaded) return

        try {
            val mediaJson =
                withContext(Dispatchers.IO) {
                    val jsonString = Res.readBytes("files/static-media-prod.json").decodeToString()
                    json.decodeFromString(StaticMediaJson.serializer(), jsonString)
                }

            if (logger.config.level <= LogLevel2.Debug) {
                logger.log(
                    LogLevel2.Debug,
                    logger.tag,
                    null,
                    "static-media loaded: env=${mediaJson.environment}${mediaJson.timestamp}, hasMascots=${mediaJson.mascots != null}",
                )
            }

            // Must be assigned before the downloads below start, because cacheRemoteFile builds
            // its directory name from it.
            cacheSuffix = mediaJson.timestamp

            val baseUrl = cdnBaseUrl
            // Blur images under the male key feed primaryFileNames, and those under the female key
            // feed secondaryFileNames.
            val primaryUrls = resolveUrls(mediaJson.blurImages.male, baseUrl)
            val secondaryUrls = resolveUrls(mediaJson.blurImages.female, baseUrl)
            val maleMascotsRemote =
                mediaJson.mascots
                    ?.male
                    ?.map {
                        MascotItem(
                            it.mediaId,
                            it.url,
                            if (it.url.startsWith("http")) it.url else baseUrl.trimEnd('/') + it.url,
                        )
                    }.orEmpty()
            val femaleMascotsRemote =
                mediaJson.mascots
                    ?.female
                    ?.map {
                        MascotItem(
                            it.mediaId,
                            it.url,
                            if (it.url.startsWith("http")) it.url else baseUrl.trimEnd('/') + it.url,
                        )
                    }.orEmpty()
            val gesturesRemote =
                mediaJson.gestures
                    ?.data
                    ?.map {
                        GestureItem(
                            it.mediaId,
                            it.url,
                            if (it.url.startsWith("http")) it.url else baseUrl.trimEnd('/') + it.url,
                        )
                    }.orEmpty()

            if (logger.config.level <= LogLevel2.Debug) {
                logger.log(
                    LogLevel2.Debug,
                    logger.tag,
                    null,
                    "mascots parsed: male=${maleMascotsRemote.size}, female=${femaleMascotsRemote.size}",
                )
            }

            // Reset the collections
            primaryFileNames = mutableListOf()
            secondaryFileNames = mutableListOf()
            maleMascots = mutableListOf()
            femaleMascots = mutableListOf()
            gestures = mutableListOf()

            // Cache remote files locally in the background
            primaryUrls.forEach { url ->
                scope.launch(ioDispatcher) {
                    val cachedUrl = cacheRemoteFile(url)
                    primaryLock.withLock {
                        primaryFileNames.add(cachedUrl)
                    }
                }
            }

            secondaryUrls.forEach { url ->
                scope.launch(ioDispatcher) {
                    val cachedUrl = cacheRemoteFile(url)
                    secondaryLock.withLock {
                        secondaryFileNames.add(cachedUrl)
                    }
                }
            }

            maleMascotsRemote.forEach { item ->
                scope.launch(ioDispatcher) {
                    // The mascot is downloaded from its absolute URL, and MascotMedia keeps the
                    // JSON's relative path alongside the cached or fallback URL.
                    val cachedUrl = cacheRemoteFile(item.displayUrl)
                    val media = MascotMedia(item.mediaId, item.relativeUrl, cachedUrl)
                    maleLock.withLock {
                        maleMascots.add(media)
                    }
                }
            }

            femaleMascotsRemote.forEach { item ->
                scope.launch(ioDispatcher) {
                    val cachedUrl = cacheRemoteFile(item.displayUrl)
                    val media = MascotMedia(item.mediaId, item.relativeUrl, cachedUrl)
                    femaleLock.withLock {
                        femaleMascots.add(media)
                    }
                }
            }

            // Gestures are not cached locally
            gesturesLock.withLock {
                // Gestures are added to the freshly reset list under its lock, so a gesture read
                // after this call sees the whole set at once.
                gestures.addAll(gesturesRemote)
            }

            // Set after the downloads are launched, not after they finish, so the blur and mascot
            // lists can still be growing.
            loaded = true
        } catch (e: CancellationException) {
            // Rethrown before the general catch so that cancelling the caller propagates. Because
            // loaded stays false on this path, a later call will load again.
            throw e
        } catch (e: Throwable) {
            if (logger.config.level <= LogLevel2.Error) {
                logger.log(LogLevel2.Error, logger.tag, e, "Failed to load static-media-prod.json")
            }
            // After a failure every collection is empty, and loaded is set below, so later calls
            // return empty results rather than trying again.
            primaryFileNames = mutableListOf()
            secondaryFileNames = mutableListOf()
            maleMascots = mutableListOf()
            femaleMascots = mutableListOf()
            gestures = mutableListOf()
            loaded = true
        }
    }

    private fun toCacheFileName(remoteUrl: String): String {
        // We want a stable filename within our app cache.
        val path = remoteUrl.substringAfter("//").substringAfter('/')
        val safe = path.takeIf { it.isNotBlank() } ?: remoteUrl
        return safe.replace('/', '_')
    }
}
