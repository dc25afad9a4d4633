/*
 * Keeps a device-description record in step with a server and reports every failure as a value
 * instead of throwing. It builds a DeviceInfoRequest from fixed app and device attributes plus
 * values kept in deviceInfoStorage, then compares its JSON with the last JSON that was sent
 * successfully. A sync posts through deviceInfoApi only when the two differ and the user is
 * authenticated. A collector started at construction triggers that sync whenever authentication
 * turns on, and forceSync posts without the comparison. The setters and sync methods return an
 * Either whose left side wraps the caught throwable in a StorageError subtype.
 */
package app.core

import arrow.core.Either
import arrow.core.Option
import arrow.core.flatMap
import arrow.core.right
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlin.time.Clock

/**
 * Implementation of the [AuthService] interface using Arrow Either for error handling.
 *
 * This service manages device information synchronization and provides
 * reactive access to device info state through Kotlin Flow.
 */
class DeviceInfoService(
    private val deviceInfoApi: DeviceInfoApi,
    internal val deviceInfoStorage: DeviceInfoStorage,
    private val appInfo: DeviceInfo,
    private val workManagerHelper: SyncScheduler,
    private val tokenManager: TokenManager,
    private val featureFlagsService: FeatureFlagsService,
    coroutineScopeHolder: CoroutineScope,
) : AuthService {
    /**
     * The holder's context is combined with Dispatchers.IO, which replaces any dispatcher the
     * holder carried. If the holder has a Job, this scope shares it, so cancelling the holder also
     * stops the auth collector and any sync it launched.
     */
    private val coroutineScope =
        CoroutineScope(coroutineScopeHolder.coroutineContext + Dispatchers.IO)

    // Each log call below only emits when the logger's minimum severity allows it
    internal val logger =
        TaggedLogger.withTag("DeviceInfoService")

    /**
     * The same instance both encodes and decodes. Encoding is used for change detection, so the
     * stored string and a fresh encoding are comparable. With ignoreUnknownKeys, stored JSON that
     * has extra fields still decodes.
     */
    internal val json =
        Json {
            ignoreUnknownKeys = true
        }

    /**
     * Collection starts as soon as the object is built. distinctUntilChanged means a repeated true
     * does not start another sync; only a first true, or a change from false to true, does.
     */
    init {
        // Observe changes in the authentication state
        tokenManager
            .observeAuthState()
            .distinctUntilChanged()
            .onEach { isAuthenticated ->
                if (isAuthenticated) {
                    if (logger.config.minSeverity <= LogLevel2.Info) {
                        logger.log(LogLevel2.Info, logger.tag, null, "Auth state is authenticated. Triggering device info sync now.")
                    }
                    // The sync runs in its own child coroutine so a slow network call does not
                    // hold up the next auth emission. Its Either result is discarded, so a failure
                    // here is neither retried nor reported.
                    coroutineScope.launch { syncDeviceInfo() }
                } else {
                    if (logger.config.minSeverity <= LogLevel2.Debug) {
                        logger.log(LogLevel2.Debug, logger.tag, null, "Auth state is not authenticated.")
                    }
                }
            }.launchIn(coroutineScope)
    }

    /**
     * Arrow's Either.catch rethrows fatal throwables such as cancellation, so only ordinary
     * storage failures become SetFailedException.
     */
    override suspend fun setPushToken(token: String): Either<StorageError, Unit> =
        Either.catch {
            deviceInfoStorage.setPushToken(token)
            if (logger.config.minSeverity <= LogLevel2.Debug) {
                logger.log(LogLevel2.Debug, logger.tag, null, "Push token updated")
            }
        }.mapLeft { throwable ->
            StorageError.SetFailedException("Failed to set push token: ${throwable.message}", throwable)
        }

    /**
     * The stored string is read back by gatherDeviceInfo. Changing it changes the next JSON
     * comparison and can therefore lead to a sync.
     */
    override suspend fun setAttributionData(data: String): Either<StorageError, Unit> =
        Either.catch {
            deviceInfoStorage.setAttribution(data)
            if (logger.config.minSeverity <= LogLevel2.Debug) {
                logger.log(LogLevel2.Debug, logger.tag, null, "Attribution data updated")
            }
        }.mapLeft { throwable ->
            StorageError.SetFailedException("Failed to set attribution data: ${throwable.message}", throwable)
        }

    override suspend fun setAdvertiserId(advertiserId: String): Either<StorageError, Unit> =
        Either.catch {
            // If reading this value later fails, gatherDeviceInfo uses an empty string for it
            // instead of failing.
            deviceInfoStorage.setAdvertiserId(advertiserId)
            if (logger.config.minSeverity <= LogLevel2.Debug) {
                logger.log(LogLevel2.Debug, logger.tag, null, "Advertiser ID updated: $advertiserId")
            }
        }.mapLeft { throwable ->
            StorageError.SetFailedException("Failed to set advertiser ID: ${throwable.message}", throwable)
        }

    /**
     * All calls share one eagerly shared flow in coroutineScope. It holds None until storage
     * emits, and a null stored value maps to None.
     */
    override fun deviceInfoState(): StateFlow<Option<DeviceInfoRequest>> = deviceInfoFlow

    /**
     * Because of lazy, the stateIn call and its eager collection start on the first call to
     * deviceInfoState, not at construction. A decode failure becomes None through runCatching, so
     * malformed JSON looks the same as an absent value.
     */
    private val deviceInfoFlow: StateFlow<Option<DeviceInfoRequest>> by lazy {
        deviceInfoStorage
            .deviceInfoState()
            .map { stored ->
                Option.fromNullable(stored?.let { runCatching { json.decodeFromString(DeviceInfoRequest.serializer(), it) }.getOrNull() })
            }.stateIn(
                scope = coroutineScope,
                started = SharingStarted.Eagerly,
                initialValue = Option.fromNullable(null),
            )
    }

    /**
     * Unlike deviceInfoFlow, a decode failure here is logged and returned as
     * DecodeFailedException, while an absent value gives Right(None).
     */
    override suspend fun getStoredInfo(): Either<StorageError, Option<DeviceInfoRequest>> =
        Either.catch {
            // This local shadows the json property, which is why the decode on the next line has
            // to reach the serializer through this.json.
            val json = deviceInfoStorage.getLastSentDeviceInfo()
            json?.let { this.json.decodeFromString(DeviceInfoRequest.serializer(), it) }
        }.map { value ->
            Option.fromNullable(value)
        }.mapLeft { throwable ->
            if (logger.config.minSeverity <= LogLevel2.Error) {
                logger.log(LogLevel2.Error, logger.tag, throwable, "Failed to decode device info from storage")
            }
            StorageError.DecodeFailedException("Failed to decode device info: ${throwable.message}", throwable)
        }

    override suspend fun scheduleSync(): Either<StorageError, Unit> {
        if (logger.config.minSeverity <= LogLevel2.Debug) {
            logger.log(LogLevel2.Debug, logger.tag, null, "Scheduling device info sync")
        }

        // A Left from the change check is passed through unchanged. The scheduler is called only
        // on a detected change, and authentication is not checked at this point.
        return hasDeviceInfoChanged().flatMap { hasChanged ->
            if (hasChanged) {
                Either.catch {
                    workManagerHelper.schedule()
                }.mapLeft { throwable ->
                    StorageError.ScheduleFailedException("Failed to schedule sync: ${throwable.message}", throwable)
                }
            } else {
                if (logger.config.minSeverity <= LogLevel2.Debug) {
                    logger.log(LogLevel2.Debug, logger.tag, null, "No changes detected, skipping sync scheduling")
                }
                Unit.right()
            }
        }
    }

    override suspend fun syncDeviceInfo(): Either<StorageError, SyncResult> {
        if (logger.config.minSeverity <= LogLevel2.Debug) {
            logger.log(LogLevel2.Debug, logger.tag, null, "Starting immediate device info sync")
        }

        // Steps run in a fixed order: change check, then authentication, then a second gather for
        // the payload. An unauthenticated user with changed data gets SkippedUnauthenticated as a
        // Right, not a Left.
        return hasDeviceInfoChanged().flatMap { hasChanged ->
            // Check if changes were detected
            if (!hasChanged) {
                if (logger.config.minSeverity <= LogLevel2.Debug) {
                    logger.log(LogLevel2.Debug, logger.tag, null, "No changes detected, skipping sync")
                }
                // flatMap is inline, so this return leaves syncDeviceInfo itself with NoChanges,
                // not just the lambda.
                return SyncResult.NoChanges.right()
            }

            // Skip if user is not authenticated
            if (!tokenManager.isAuthenticated()) {
                if (logger.config.minSeverity <= LogLevel2.Warn) {
                    logger.log(LogLevel2.Warn, logger.tag, null, "Skipping device info sync: user not authenticated")
                }
                return SyncResult.SkippedUnauthenticated.right()
            }

            // Device info is gathered again here, so the payload reflects storage as it is now.
            // That can differ from the snapshot compared a moment earlier.
            gatherDeviceInfo().flatMap { deviceInfo ->
                Either.catch {
                    // The request is encoded before the call, so the string saved as last-sent is
                    // exactly what was posted. It will equal the next encoding in
                    // hasDeviceInfoChanged if nothing changes.
                    val rawJson = json.encodeToString(DeviceInfoRequest.serializer(), deviceInfo)

                    when (val result = deviceInfoApi.handle(deviceInfo)) {
                        is ApiResult.Success -> {
                            if (logger.config.minSeverity <= LogLevel2.Debug) {
                                logger.log(LogLevel2.Debug, logger.tag, null, "Device info sync successful")
                            }
                            // Last-sent info is written only on success. After a failure the old
                            // value stays, so the next check still sees a change and the sync is
                            // tried again.
                            deviceInfoStorage.setLastSentDeviceInfo(rawJson)
                        }

                        is ApiResult.Failure.HttpFailure,
                        is ApiResult.Failure.ExceptionFailure,
                        -> {
                            if (logger.config.minSeverity <= LogLevel2.Error) {
                                logger.log(LogLevel2.Error, logger.tag, null, "Device info sync failed")
                            }
                            // This throw is caught by the surrounding Either.catch. It comes back
                            // as SyncFailedException with the message "Failed to sync device info:
                            // API call failed", and the timestamp is left unchanged.
                            throw Exception("API call failed")
                        }
                    }

                    // Update last sync timestamp
                    val lastSyncTime = Clock.System.now().toEpochMilliseconds()
                    // Epoch milliseconds from the kotlin.time system clock. The timestamp is
                    // reached only after a successful API call.
                    deviceInfoStorage.setLastSuccessfulSyncTimestamp(lastSyncTime)

                    SyncResult.Success
                }.mapLeft { throwable ->
                    StorageError.SyncFailedException("Failed to sync device info: ${throwable.message}", throwable)
                }
            }
        }
    }

    override suspend fun forceSync(): Either<StorageError, SyncResult> {
        if (logger.config.minSeverity <= LogLevel2.Debug) {
            logger.log(LogLevel2.Debug, logger.tag, null, "Starting forced device info sync")
        }

        // The change check is skipped, so an unchanged payload is posted again. Failures from
        // gathering pass through as their own Left.
        return gatherDeviceInfo().flatMap { deviceInfo ->
            Either.catch {
                val rawJson = json.encodeToString(DeviceInfoRequest.serializer(), deviceInfo)
                // This write happens before the auth check, so it takes place even when the sync
                // is then skipped.
                deviceInfoStorage.setDeviceInfo(rawJson)

                // Skip if user is not authenticated, but ensure we sync after login
                if (!tokenManager.isAuthenticated()) {
                    if (logger.config.minSeverity <= LogLevel2.Warn) {
                        logger.log(
                            LogLevel2.Warn,
                            logger.tag,
                            null,
                            "Skipping forced device info sync: user not authenticated; will sync once authenticated",
                        )
                    }
                    // A skip is reported as a successful Right value. No API call is made, and
                    // neither last-sent info nor the timestamp is touched.
                    SyncResult.SkippedUnauthenticated
                } else {
                    when (val result = deviceInfoApi.handle(deviceInfo)) {
                        is ApiResult.Success -> {
                            if (logger.config.minSeverity <= LogLevel2.Debug) {
                                logger.log(LogLevel2.Debug, logger.tag, null, "Forced device info sync successful")
                            }
                            deviceInfoStorage.setLastSentDeviceInfo(rawJson)
                        }

                        is ApiResult.Failure.HttpFailure,
                        is ApiResult.Failure.ExceptionFailure,
                        -> {
                            if (logger.config.minSeverity <= LogLevel2.Error) {
                                logger.log(LogLevel2.Error, logger.tag, null, "Forced device info sync failed")
                            }
                            // The resulting Left uses the "Failed to force sync device info"
                            // prefix, which tells it apart from a failure in syncDeviceInfo.
                            throw Exception("API call failed")
                        }
                    }

                    // Update last sync timestamp
                    val lastSyncTime = Clock.System.now().toEpochMilliseconds()
                    deviceInfoStorage.setLastSuccessfulSyncTimestamp(lastSyncTime)

                    SyncResult.Success
                }
            }.mapLeft { throwable ->
                StorageError.SyncFailedException("Failed to force sync device info: ${throwable.message}", throwable)
            }
        }
    }

    /**
     * Gathers current device information into a [DeviceInfoRequest].
     *
     * @return Either containing StorageError on failure or the gathered DeviceInfoRequest on success.
     */
    suspend fun gatherDeviceInfo(): Either<StorageError, DeviceInfoRequest> {
        if (logger.config.minSeverity <= LogLevel2.Debug) {
            logger.log(LogLevel2.Debug, logger.tag, null, "Gathering current device info")
        }

        return Either.catch {
            // Only the advertiser-id read is guarded on its own. A failure in the push-token,
            // attribution or device-id read fails the whole gather as GatherFailedException.
            val advertisingId =
                runCatching {
                    deviceInfoStorage.getAdvertiserId().orEmpty()
                }.getOrDefault("")
            val osName = appInfo.platformName
            val packageName = appInfo.packageName
            val appVersionName = appInfo.appVersion
            val appVersion = appInfo.versionCode
            val osVersion = appInfo.osVersion
            val deviceBrand = appInfo.brand
            val systemLanguage = appInfo.locale
            val displayLanguage = appInfo.locale
            val locale = appInfo.locale
            // The app language comes from language, while the OS language field is filled from
            // locale.
            val appLanguage = appInfo.language
            val deviceModel = appInfo.model
            val timeZone = appInfo.timeZone
            val pushToken = deviceInfoStorage.getPushToken().orEmpty()
            val attributionData = deviceInfoStorage.getAttribution().orEmpty()
            // Fall back to the provider when no device ID is stored yet
            val deviceId = deviceInfoStorage.getDeviceId() ?: DeviceIdProvider.getDeviceId()

            DeviceInfoRequest(
                osName = osName,
                packageName = packageName,
                deviceBrand = deviceBrand,
                appVersion = appVersion.toLongOrNull() ?: 0L,
                osVersion = osVersion,
                osApiLevel = appInfo.sdkVersion,
                osLanguage = systemLanguage,
                appLanguage = appLanguage,
                deviceId = deviceId,
                timezone = timeZone,
                deviceModel = deviceModel,
                mobileOperator = appInfo.carrierName,
                advertiserId = advertisingId,
                attributionData = attributionData,
                pushToken = pushToken,
                // The remote config values in force, as JSON; empty when they can't be read.
                firebaseConfig = runCatching { featureFlagsService.fetchFlagsAsJson() }.getOrDefault(""),
            )
        }.mapLeft { throwable ->
            StorageError.GatherFailedException("Failed to gather device info: ${throwable.message}", throwable)
        }
    }

    /**
     * Change means the stored last-sent JSON differs, as a string, from a fresh encoding. When
     * nothing has been sent yet, the stored value is null and the result is true. Every field
     * counts, including the flags JSON. If the flag fetch fails, that field becomes "" and the
     * result can differ from the last-sent copy even though nothing else changed.
     */
    suspend fun hasDeviceInfoChanged(): Either<StorageError, Boolean> {
        if (logger.config.minSeverity <= LogLevel2.Debug) {
            logger.log(LogLevel2.Debug, logger.tag, null, "Checking if device info has changed")
        }

        return gatherDeviceInfo().flatMap { currentInfo ->
            Either.catch {
                val jsonCompare = json.encodeToString(DeviceInfoRequest.serializer(), currentInfo)
                // The storage read and the string comparison run on Dispatchers.Default. The
                // Boolean from that block becomes the Right value, and a throwable from the
                // encoding or the read becomes SetFailedException.
                val dispatcher: CoroutineDispatcher = Dispatchers.Default
                coroutineScope {
                    withContext(dispatcher) {
                        deviceInfoStorage.getLastSentDeviceInfo() != jsonCompare
                    }
                }
            }.mapLeft { throwable ->
                StorageError.SetFailedException(
                    "Failed to check device info changes: ${throwable.message}",
                    throwable,
                )
            }
        }
    }
}
