/*
 * Wraps the RevenueCat Purchases SDK behind the RevenueCatService interface. It configures the SDK
 * lazily for a real profile id, logs that id in, and turns the SDK's callback calls into suspend
 * functions that return Result values. Each product, restore and purchase call takes purchaseLock
 * only for its preflight, which reads the cached appUserId, configures the SDK and checks the
 * SDK's live identity. The SDK callbacks then run outside the lock and check the identity again
 * before reporting success. logIn2 moves state through LoadingState to LoggedInState or
 * ErrorState, and logOut resets it to IdleState, so logIn2 must succeed before the other
 * operations can bind an identity.
 */
package app.core

import app.core.RevenueCatService.AppState
import app.core.RevenueCatService.ErrorState
import app.core.RevenueCatService.IdleState
import app.core.RevenueCatService.LoadingState
import app.core.RevenueCatService.LoggedInState
import com.revenuecat.purchases.kmp.Purchases
import com.revenuecat.purchases.kmp.models.CustomerInfo
import com.revenuecat.purchases.kmp.models.EntitlementInfo
import com.revenuecat.purchases.kmp.models.PurchasesError
import com.revenuecat.purchases.kmp.models.StoreProduct
import com.revenuecat.purchases.kmp.models.StoreTransaction
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.Clock as AppClock

/**
 * The constructor collaborators are the platform store name and purchase readiness, two
 * attribution sources, the remote flags JSON, and the scope used to emit login events outside
 * purchaseLock.
 */
class RevenueCatService2(
    internal val platformService: PlatformService2,
    private val autoLoginStorage: AutoLoginStorage,
    private val attributionStorageService: AttributionSource,
    private val featureFlagsService: RemoteApi,
    private val applicationCoroutineScopeHolder: CoroutineScope
) : RevenueCatService {
    companion object {
        /**
         * Sentinel profile id that isAnonymousUserId rejects alongside null and blank ids.
         */
        private const val ANONYMOUS_USER_ID = "anonymous"
        /**
         * The leading dollar sign is escaped, so the literal value begins with "$RCAnonymousID".
         * Any id with this prefix, compared case-insensitively, counts as anonymous.
         */
        private const val REVENUE_CAT_ANONYMOUS_PREFIX = "\$RCAnonymousID"
        /**
         * getApiKey returns this key when platformService.getStoreName() is "android".
         */
        private const val REVENUECAT_API_KEY_ANDROID = "goog_REVENUECAT_ANDROID_API_KEY"
        /**
         * getApiKey returns this key when platformService.getStoreName() is "ios".
         */
        private const val REVENUECAT_API_KEY_IOS = "appl_REVENUECAT_IOS_API_KEY"
    }

    /**
     * Every log call below first compares logger.config.level with the call's level, so messages
     * are not built when that level is filtered out.
     */
    internal val logger = TaggedLogger.DEFAULT.withTag("RevenueCatService")
    /**
     * The profile id of the last verified login. It is set only after logIn2 verifies the SDK
     * identity, and it is cleared by logOut and by any failed login. bindIdentityForOperation
     * reads it to decide whether an operation may run.
     */
    private var appUserId: String? = null
    /**
     * Once this is true, configureSdk returns at once. Within this class it becomes true only
     * after LazyConfigure.execute returns, or through setConfigured.
     */
    private var configured = false
    /**
     * Guards against a second concurrent store purchase. purchaseProduct2 sets it and clears it in
     * its finally block.
     */
    private var purchaseInProgress = false
    private val attributesBuilder = RevenueCatAttributesBuilder()

    /**
     * Serializes logIn2, logOut and the identity preflight of every operation, so appUserId and
     * configuration do not change in the middle of a bind. The SDK callbacks of products, restore
     * and purchase run after the lock is released.
     */
    private val purchaseLock = Mutex()
    /**
     * Starts as IdleState. Only logIn2 and logOut write to it.
     */
    private val mutableState = MutableStateFlow<AppState>(IdleState)
    override val state: StateFlow<AppState> = mutableState
    /**
     * Emits one Unit after each fresh, verified login. The already-bound fast path in logIn2
     * returns without emitting.
     */
    override val events: MutableSharedFlow<Unit> = MutableSharedFlow()
    /**
     * A snapshot of the SDK's active appUserID and isAnonymous flag, read together by
     * readCurrentIdentity.
     */
    data class RevenueCatSdkIdentity(
        val appUserId: String,
        val isAnonymous: Boolean
    ) {
        // Both conditions must hold. ("u1", false) is bound to "u1", but ("u1", true) and ("u2",
        // false) are not.
        fun isBoundTo(expectedUserId: String): Boolean {
            return !isAnonymous && appUserId == expectedUserId
        }
    }

    /**
     * Throws IllegalArgumentException for any id that isAnonymousUserId accepts. logIn2 catches it
     * and turns it into ErrorState and a failed Result.
     */
    private fun requireRealUserId(userId: String) {
        require(!userId.isAnonymousUserId()) { "RevenueCat login requires a real profileId" }
    }

    /**
     * Examples: null, "", "  ", "anonymous" and "$rcanonymousid:x" all return true, while
     * "user-42" returns false.
     */
    private fun String?.isAnonymousUserId(): Boolean {
        return this == null ||
            isBlank() ||
            this == ANONYMOUS_USER_ID ||
            startsWith(REVENUE_CAT_ANONYMOUS_PREFIX, ignoreCase = true)
    }

    /**
     * Any exception raised while reading Purchases.sharedInstance is logged at Warn and becomes
     * null. Callers decide how to treat an unreadable identity.
     */
    private fun readCurrentIdentity(operation: String): RevenueCatSdkIdentity? {
        return runCatching {
            RevenueCatSdkIdentity(
                appUserId = Purchases.sharedInstance.appUserID,
                isAnonymous = Purchases.sharedInstance.isAnonymous
            )
        }.onFailure { e ->
            if (logger.config.level <= LogLevel.Warn) {
                logger.log(
                    LogLevel.Warn, logger.tag, e,
                    "Failed to read active RevenueCat identity during $operation"
                )
            }
        }.getOrNull()
    }

    /**
     * Strict check. It returns the identity only when it can be read, is not anonymous and matches
     * expectedUserId, and returns null for an unreadable identity as well as for a mismatch.
     */
    private fun bindIfVerified(expectedUserId: String, operation: String): RevenueCatSdkIdentity? {
        val identity = readCurrentIdentity(operation) ?: return null
        if (identity.isBoundTo(expectedUserId)) {
            return identity
        }

        logIdentityMismatch(expectedUserId, identity, operation)
        return null
    }

    /**
     * Shared by bindIfVerified and hasIdentityMismatch, so both log the expected id, the actual id
     * and the anonymous flag at Error.
     */
    private fun logIdentityMismatch(expectedUserId: String, identity: RevenueCatSdkIdentity, operation: String) {
        if (logger.config.level <= LogLevel.Error) {
            logger.log(
                LogLevel.Error, logger.tag, null,
                "RevenueCat identity mismatch during $operation. expected=$expectedUserId actual=${identity.appUserId} anonymous=${identity.isAnonymous}"
            )
        }
    }

    /**
     * The caller holds purchaseLock. It refuses to run while appUserId is null or anonymous, which
     * is the state after logOut or a failed login. Otherwise it configures the SDK if needed and
     * returns the identity only if the SDK is still bound to that id.
     */
    private suspend fun bindIdentityForOperation(operation: String): RevenueCatSdkIdentity? {
        val userId = appUserId
        if (userId.isAnonymousUserId()) {
            if (logger.config.level <= LogLevel.Error) {
                logger.log(
                    LogLevel.Error, logger.tag, null,
                    "RevenueCat not configured with user id. Call login(userId) first."
                )
            }
            return null
        }

        // requireNotNull cannot fail here, because isAnonymousUserId already returned true for
        // null. configureSdk must run before bindIfVerified reads Purchases.sharedInstance.
        configureSdk(requireNotNull(userId))

        return bindIfVerified(requireNotNull(userId), operation)
    }

    /**
     * Lenient counterpart of bindIfVerified, used inside the getProductsByIds callback. An
     * unreadable identity counts as no mismatch, so only a confirmed different or anonymous
     * identity fails the fetch.
     */
    private fun hasIdentityMismatch(expectedUserId: String, operation: String): Boolean {
        val identity = readCurrentIdentity(operation) ?: return false
        if (identity.isBoundTo(expectedUserId)) {
            return false
        }

        logIdentityMismatch(expectedUserId, identity, operation)
        return true
    }

    /**
     * Lets other code in the module set or reset the flag that configureSdk checks.
     */
    internal fun setConfigured(value: Boolean) {
        configured = value
    }

    /**
     * Called by logIn2 after configureSdk and before the SDK login. Each step has its own failure
     * handling, so any failure is logged at Warn and replaced by an empty or missing value, and
     * the remaining steps still run.
     */
    internal suspend fun collectAttribution() {
        runCatching { Purchases.sharedInstance.collectDeviceIdentifiers() }
            .onFailure { e ->
                if (logger.config.level <= LogLevel.Warn) {
                    logger.log(
                        LogLevel.Warn,
                        logger.tag,
                        e,
                        "Failed to collect RevenueCat device identifiers"
                    )
                }
            }

        // AdServices token collection is turned on only when the store name is "ios".
        if (platformService.getStoreName() == "ios") {
            runCatching { Purchases.sharedInstance.enableAdServicesAttributionTokenCollection() }
                .onFailure { e ->
                    if (logger.config.level <= LogLevel.Warn) {
                        logger.log(
                            LogLevel.Warn, logger.tag, e,
                            "Failed to enable AdServices attribution token collection"
                        )
                    }
                }
        }

        // On failure an empty map is used, so the lookups below fall through to the AppsFlyer
        // values.
        val deviceAttribution = runCatching { attributionStorageService.loadAttributionMap() }
            .onFailure { e ->
                if (logger.config.level <= LogLevel.Warn) {
                    logger.log(
                        LogLevel.Warn, logger.tag, e,
                        "Failed to read device attribution for RevenueCat"
                    )
                }
            }
            .getOrDefault(emptyMap())

        // Same fallback as the device map: an exception is logged and replaced by an empty map.
        val appsFlyerAttribution = try {
            autoLoginStorage.getAttribution()
        } catch (e: Exception) {
            if (logger.config.level <= LogLevel.Warn) {
                logger.log(
                    LogLevel.Warn, logger.tag, e,
                    "Failed to read AppsFlyer attribution for RevenueCat"
                )
            }
            emptyMap()
        }

        // Device attribution wins; AppsFlyer attribution is the fallback for blank or missing values
        val appsFlyerId = deviceAttribution["rc_appsflyer_id"]?.takeIf { it.isNotBlank() }
            ?: appsFlyerAttribution["rc_appsflyer_id"]?.takeIf { it.isNotBlank() }
        // Follows the same precedence as appsFlyerId. With a device value of "" and an AppsFlyer
        // value of "abc" the result is "abc", and with both blank or missing it is null.
        val mediaSource = deviceAttribution["media_source"]?.takeIf { it.isNotBlank() }
            ?: appsFlyerAttribution["media_source"]?.takeIf { it.isNotBlank() }
        // Despite its name, this holds the whole flags JSON string, which is passed on as
        // remoteConfigJson. It is an empty string when the fetch throws.
        val variantId = runCatching { featureFlagsService.fetchFlagsAsJson() }
            .onFailure { e ->
                if (logger.config.level <= LogLevel.Warn) {
                    logger.log(
                        LogLevel.Warn, logger.tag, e,
                        "Failed to read Firebase Remote Config for RevenueCat"
                    )
                }
            }
            .getOrDefault("")

        // Only a non-blank id is forwarded to setAppsflyerID. A null id still reaches
        // mergeAttributes below.
        if (!appsFlyerId.isNullOrBlank()) {
            runCatching { Purchases.sharedInstance.setAppsflyerID(appsFlyerId) }
                .onFailure { e ->
                    if (logger.config.level <= LogLevel.Warn) {
                        logger.log(
                            LogLevel.Warn, logger.tag, e,
                            "Failed to set AppsFlyer ID for RevenueCat"
                        )
                    }
                }
        }

        // The map this builder returns is what setAttributes sends to the SDK as subscriber
        // attributes.
        val attributes = attributesBuilder.mergeAttributes(
            attribution = deviceAttribution,
            appsFlyerId = appsFlyerId,
            firebaseMediaSource = mediaSource,
            remoteConfigJson = variantId
        )

        // A failure here is logged at Warn only, so logIn2 still goes on to the SDK login.
        runCatching { Purchases.sharedInstance.setAttributes(attributes) }
            .onFailure { e ->
                if (logger.config.level <= LogLevel.Warn) {
                    logger.log(
                        LogLevel.Warn, logger.tag, e,
                        "Failed to set RevenueCat subscriber attributes"
                    )
                }
            }
    }


    /**
     * Fails with "revenuecat_not_configured" when no verified identity can be bound. SDK errors
     * are wrapped as Exception failures, and success maps each StoreProduct through toProductInfo.
     */
    override suspend fun getProductsByIds(productIds: List<String>): Result<List<StoreProduct2>> {
        if (logger.config.level <= LogLevel.Debug) {
            logger.log(
                LogLevel.Debug, logger.tag, null,
                "Fetching products by IDs: ${productIds.joinToString()}"
            )
        }
        // The lock covers only the preflight bind. The SDK fetch below waits outside it, so a
        // logIn2 or logOut can run while products are loading.
        val identity = purchaseLock.withLock { bindIdentityForOperation("getProductsByIds") }
            ?: return Result.failure(IllegalStateException("revenuecat_not_configured"))

        return try {
            // Each callback path resumes the continuation exactly once. The early return in the
            // success path prevents a second resume after a mismatch.
            suspendCancellableCoroutine<Result<List<StoreProduct2>>> { continuation ->
                Purchases.sharedInstance.getProducts(
                    productIds,
                    { error: PurchasesError ->
                        if (logger.config.level <= LogLevel.Error) {
                            logger.log(
                                LogLevel.Error, logger.tag, null,
                                "Failed to fetch products: $error"
                            )
                        }
                        // The error branch does not check identity, because the fetch failed and
                        // there is no data to discard.
                        continuation.resume(Result.failure(Exception("Failed to fetch products: $error")))
                    },
                    { products: List<StoreProduct> ->
                        if (hasIdentityMismatch(identity.appUserId, "getProductsByIds")) {
                            continuation.resume(Result.failure(IllegalStateException("revenuecat_identity_mismatch")))
                            return@getProducts
                        }
                        // Only the logging is wrapped, so a failure while formatting the log lines
                        // cannot stop the resume below.
                        runCatching {
                            val fetchedIds = products.map { it.id }
                            if (products.isEmpty()) {
                                if (logger.config.level <= LogLevel.Warn) {
                                    logger.log(
                                        LogLevel.Warn, logger.tag, null,
                                        "RC getProducts returned 0 items for ids=[${productIds.joinToString()}], platform=${platformService.getStoreName()}"
                                    )
                                }
                            } else {
                                if (logger.config.level <= LogLevel.Debug) {
                                    logger.log(
                                        LogLevel.Debug, logger.tag, null,
                                        "RC getProducts fetched count=${products.size} ids=$fetchedIds"
                                    )
                                }
                            }
                        }
                        // An empty product list is still a success, just logged at Warn above.
                        continuation.resume(Result.success(products.map { it.toProductInfo() }))
                    }
                )
            }
        } catch (e: Exception) {
            if (logger.config.level <= LogLevel.Error) {
                logger.log(LogLevel.Error, logger.tag, e, "Exception while fetching products by IDs")
            }
            Result.failure(e)
        }
    }

    /**
     * Clears only local state. The SDK stays configured and keeps its current identity, so the
     * next logIn2 for any user finds appUserId null and goes through the full SDK login.
     */
    override suspend fun logOut() {
        purchaseLock.withLock {
            appUserId = null
            mutableState.value = IdleState
        }
    }

    /**
     * Sets LoadingState first. It then either reuses an already verified binding or configures the
     * SDK, collects attribution, logs in through the SDK and verifies the resulting identity.
     * Every failure path leaves appUserId null and state as ErrorState, except a failed
     * customer-info fetch on the fast path.
     */
    override suspend fun logIn2(userId: String): Result<RevenueCatCustomerInfo> {
        if (logger.config.level <= LogLevel.Debug) {
            logger.log(LogLevel.Debug, logger.tag, null, "Logging in user: $userId")
        }
        return try {
            // Runs before the lock, so an anonymous id fails at once through the catch below with
            // ErrorState.
            requireRealUserId(userId)
            purchaseLock.withLock {
                // Callers watching state see LoadingState while the lock is held, before either
                // path below runs.
                mutableState.value = LoadingState(userId)

                (if (appUserId == userId) bindIfVerified(userId, "login(already_bound)") else null)?.let { identity ->
                    mutableState.value = LoggedInState(userId)
                    // Fast path: the cached id matches and the SDK confirms it, so there is no new
                    // SDK login, no attribution and no events emission.
                    if (logger.config.level <= LogLevel.Debug) {
                        logger.log(
                            LogLevel.Debug, logger.tag, null,
                            "RevenueCat already bound to verified user: $userId"
                        )
                    }
                    // This is a non-local return from logIn2 out of the inline withLock, and
                    // withLock still releases the mutex. A failed customer-info fetch here leaves
                    // state at LoggedInState.
                    return fetchCustomerInfoFor(identity)
                }

                // Reached when the cache matched but the SDK identity did not verify. Execution
                // falls through to a full re-login below.
                if (appUserId == userId) {
                    if (logger.config.level <= LogLevel.Warn) {
                        logger.log(
                            LogLevel.Warn, logger.tag, null,
                            "RevenueCat thought it was already bound to user=$userId, but the active SDK identity did not verify. Re-logging."
                        )
                    }
                }

                // The SDK must be configured before collectAttribution and logInToPurchases call
                // Purchases.sharedInstance. configureSdk uses this userId only the first time.
                configureSdk(userId)

                // Attribution is sent before the SDK login, so the attributes are set while the
                // SDK still holds its identity from before this login.
                collectAttribution()
                // On an SDK login error, getOrElse returns from logIn2 itself with the error,
                // after clearing appUserId and setting ErrorState.
                val customerInfo = logInToPurchases(userId).getOrElse { error ->
                    appUserId = null
                    mutableState.value = ErrorState(userId, error.message ?: "RevenueCat login failed")
                    return Result.failure(error)
                }
                // The SDK login reporting success is not enough. The active SDK identity must also
                // equal userId and be non-anonymous, or the login fails with
                // revenuecat_identity_mismatch.
                val identity = bindIfVerified(userId, "login(success)")
                if (identity == null) {
                    appUserId = null
                    mutableState.value = ErrorState(userId, "revenuecat_identity_mismatch")
                    return Result.failure(IllegalStateException("revenuecat_identity_mismatch"))
                }

                // appUserId is committed only here, after verification, so
                // bindIdentityForOperation never sees an unverified id.
                appUserId = userId
                mutableState.value = LoggedInState(userId)
                // Launched in the application scope so the emit cannot hold purchaseLock. A
                // MutableSharedFlow with no buffer suspends emit until its subscribers take the
                // value.
                applicationCoroutineScopeHolder.launch { events.emit(Unit) }
                if (logger.config.level <= LogLevel.Debug) {
                    logger.log(
                        LogLevel.Debug, logger.tag, null,
                        "Login successful for user=$userId, activeRevenueCatUser=${identity.appUserId}, anonymous=${identity.isAnonymous}"
                    )
                }

                // The customer info comes from the SDK login callback, and its userId is taken
                // from the verified identity.
                Result.success(buildCustomerState(customerInfo, identity))
            }
        } catch (e: Exception) {
            // Catches exceptions from requireRealUserId, configureSdk (including an unsupported
            // platform) and LazyConfigure. The cached id is cleared so later operations refuse to
            // bind.
            appUserId = null
            mutableState.value = ErrorState(userId, e.message ?: "RevenueCat login failed")
            if (logger.config.level <= LogLevel.Error) {
                logger.log(LogLevel.Error, logger.tag, e, "Exception during login for user: $userId")
            }
            Result.failure(e)
        }
    }

    /**
     * The SDK's second success value is ignored. Only CustomerInfo is returned, and errors become
     * an Exception carrying the SDK error text.
     */
    private suspend fun logInToPurchases(userId: String): Result<CustomerInfo> {
        return suspendCancellableCoroutine { continuation ->
            Purchases.sharedInstance.logIn(
                userId,
                { error ->
                    if (logger.config.level <= LogLevel.Error) {
                        logger.log(
                            LogLevel.Error,
                            logger.tag,
                            null,
                            "Login failed for user $userId: $error"
                        )
                    }
                    continuation.resume(Result.failure(Exception("Login failed: $error")))
                },
                { customerInfo, _ ->
                    continuation.resume(Result.success(customerInfo))
                }
            )
        }
    }

    /**
     * Used only by the already-bound login path. The identity passed in was verified before the
     * call and is not checked again after the fetch.
     */
    private suspend fun fetchCustomerInfoFor(identity: RevenueCatSdkIdentity): Result<RevenueCatCustomerInfo> {
        return suspendCancellableCoroutine { continuation ->
            Purchases.sharedInstance.getCustomerInfo(
                onError = { error ->
                    if (logger.config.level <= LogLevel.Error) {
                        logger.log(LogLevel.Error, logger.tag, null, "Failed to get customer info: $error")
                    }
                    continuation.resume(Result.failure(Exception("Failed to get customer info: $error")))
                },
                onSuccess = { customerInfo ->
                    if (logger.config.level <= LogLevel.Debug) {
                        logger.log(
                            LogLevel.Debug, logger.tag, null,
                            "Customer info retrieved successfully for activeRevenueCatUser=${identity.appUserId} original=${customerInfo.originalAppUserId}"
                        )
                    }
                    continuation.resume(Result.success(buildCustomerState(customerInfo, identity)))
                }
            )
        }
    }

    /**
     * userId prefers the verified identity's non-blank appUserId and otherwise uses
     * originalAppUserId. For example, identity "u1" gives "u1", while a null identity gives the
     * SDK's original id. Date fields and managementURL are always null, and allPurchasedProducts
     * lists only non-subscription transaction product ids.
     */
    private fun buildCustomerState(info: CustomerInfo, identity: RevenueCatSdkIdentity?): RevenueCatCustomerInfo =
        RevenueCatCustomerInfo(
            userId = identity?.appUserId?.takeIf { it.isNotBlank() } ?: info.originalAppUserId,
            originalAppUserId = info.originalAppUserId,
            activeSubscriptions = info.activeSubscriptions,
            allPurchasedProductIds = info.allPurchasedProductIdentifiers,
            entitlements = info.entitlements.all.mapValues { (_, v) -> v.mapToEntitlement() },
            originalPurchaseDate = null,
            latestExpirationDate = null,
            originalApplicationVersion = info.originalApplicationVersion,
            managementURL = null,
            allPurchasedProducts = info.nonSubscriptionTransactions.map { it.productIdentifier },
            nonSubscriptionTransactions = info.nonSubscriptionTransactions.map { tx ->
                RevenueCatTransaction(
                    productId = tx.productIdentifier,
                    purchaseMillis = runCatching { tx.purchaseDateMillis }.getOrNull()
                )
            }
        )

    /**
     * periodType and store are passed on as enum names, or null. All three date fields are always
     * null.
     */
    private fun EntitlementInfo.mapToEntitlement(): EntitlementState = EntitlementState(
        identifier = identifier,
        isActive = isActive,
        productIdentifier = productIdentifier,
        willRenew = willRenew,
        periodType = periodType?.name,
        latestPurchaseDate = null,
        originalPurchaseDate = null,
        expirationDate = null,
        store = store?.name,
        isSandbox = isSandbox
    )

    /**
     * Configures the Purchases SDK with the appropriate API key for the current platform.
     */
    private suspend fun configureSdk(userId: String) {
        // The same real-id rule as logIn2, so lazy configuration never starts with an anonymous or
        // blank id.
        requireRealUserId(userId)
        // Only the first call configures the SDK, so the app user id passed to LazyConfigure is
        // the one from that first call.
        if (configured) return
        
        if (logger.config.level <= LogLevel.Warn) {
            logger.log(LogLevel.Warn, logger.tag, null, "Purchases not configured yet. Configuring lazily...")
        }
        // The key is resolved before switching dispatchers, so an unsupported platform throws here
        // and configured stays false.
        val apiKey = getApiKey()
        // LazyConfigure.execute runs on Dispatchers.IO while the caller keeps holding
        // purchaseLock.
        withContext(Dispatchers.IO) {
            LazyConfigure(apiKey = apiKey, service = this@RevenueCatService2, appUserId = userId).execute()
            // If execute throws, this line is skipped and the next call tries to configure again.
            configured = true
        }
    }
    
    /**
     * Gets the appropriate RevenueCat API key based on the current platform.
     */
    private fun getApiKey(): String {
        // Any store name other than "android" or "ios" throws IllegalStateException, which logIn2
        // turns into ErrorState.
        return when (platformService.getStoreName()) {
            "android" -> REVENUECAT_API_KEY_ANDROID
            "ios" -> REVENUECAT_API_KEY_IOS
            else -> throw IllegalStateException("Unsupported platform for RevenueCat")
        }
    }

    /**
     * Follows the same pattern as getProductsByIds: a locked preflight bind, then the SDK callback
     * outside the lock. Unlike the product fetch, the success path does not re-check identity and
     * builds the result with the preflight identity.
     */
    override suspend fun restorePurchases2(): Result<RevenueCatCustomerInfo> {
        if (logger.config.level <= LogLevel.Debug) {
            logger.log(LogLevel.Debug, logger.tag, null, "Restoring purchases")
        }
        // A null bind, meaning no verified login or an SDK identity that no longer matches, fails
        // with "revenuecat_not_configured".
        val identity = purchaseLock.withLock {
            bindIdentityForOperation("restorePurchases")
        } ?: return Result.failure(IllegalStateException("revenuecat_not_configured"))

        return try {
            suspendCancellableCoroutine<Result<RevenueCatCustomerInfo>> { continuation ->
                Purchases.sharedInstance.restorePurchases(
                    onError = { error ->
                        if (logger.config.level <= LogLevel.Error) {
                            logger.log(LogLevel.Error, logger.tag, null, "Failed to restore purchases: $error")
                        }
                        continuation.resume(Result.failure(Exception("Failed to restore purchases: $error")))
                    },
                    onSuccess = { info: CustomerInfo ->
                        if (logger.config.level <= LogLevel.Debug) {
                            logger.log(LogLevel.Debug, logger.tag, null, "Purchases restored successfully")
                        }
                        continuation.resume(Result.success(buildCustomerState(info, identity)))
                    }
                )
            }
        } catch (error: Exception) {
            if (logger.config.level <= LogLevel.Error) {
                logger.log(LogLevel.Error, logger.tag, error, "Exception while restoring purchases")
            }
            Result.failure(error)
        }
    }

    /**
     * Every expected failure comes back as Result.success wrapping PurchaseResult.Error or
     * UserCancelled. Result.failure is used only for exceptions that escape the coroutine.
     */
    override suspend fun purchaseProduct2(productId: String): Result<PurchaseResult> {
        if (logger.config.level <= LogLevel.Debug) {
            logger.log(
                LogLevel.Debug, logger.tag, null,
                "Starting purchase for product: $productId (direct product flow)"
            )
        }

        // Unlike the other operations, a missing configuration is returned as a successful Result
        // carrying a PurchaseResult.Error. Result.failure is used only for thrown exceptions.
        val identity = purchaseLock.withLock {
            // The product id is part of the operation label, so a mismatch log names the product
            // that triggered the preflight.
            bindIdentityForOperation("purchaseProduct(preflight:$productId)")
        } ?: return Result.success(
            PurchaseResult.Error(
                errorCode = "revenuecat_not_configured",
                errorMessage = "RevenueCat not configured",
                underlyingErrorMessage = null
            )
        )

        // The identity captured here is compared against the SDK identity again when the purchase
        // succeeds.
        if (logger.config.level <= LogLevel.Debug) {
            logger.log(
                LogLevel.Debug, logger.tag, null,
                "RevenueCat purchase preflight passed for product=$productId user=${identity.appUserId} anonymous=${identity.isAnonymous}"
            )
        }

        // Duplicate taps get a PurchaseResult.Error instead of launching a second store purchase.
        // The flag is checked only after the identity preflight passes.
        if (purchaseInProgress) {
            // A duplicate request returns at once without touching purchaseInProgress, so the
            // first purchase's finally block still owns clearing it.
            if (logger.config.level <= LogLevel.Warn) {
                logger.log(
                    LogLevel.Warn, logger.tag, null,
                    "Purchase already in progress. Ignoring duplicate request for: $productId"
                )
            }
            return Result.success(
                PurchaseResult.Error(
                    errorCode = "purchase_in_progress",
                    errorMessage = "Another purchase is in progress",
                    underlyingErrorMessage = null
                )
            )
        }

        // Set right before the try whose finally clears it, so every exit from the SDK calls below
        // resets the flag.
        purchaseInProgress = true

        // The coroutine resumes from whichever SDK callback ends the flow: fetch error, empty
        // result, readiness failure, purchase error or cancellation, purchase success, or a
        // synchronous IllegalStateException.
        return try {
            suspendCancellableCoroutine<Result<PurchaseResult>> { continuation ->
                Purchases.sharedInstance.getProducts(
                    productIds = listOf(productId),
                    onError = { error ->
                        if (logger.config.level <= LogLevel.Error) {
                            logger.log(
                                LogLevel.Error, logger.tag, null,
                                "Failed to fetch product $productId: $error"
                            )
                        }
                        continuation.resume(
                            Result.success(
                                PurchaseResult.Error(
                                    errorCode = "product_fetch_failed",
                                    errorMessage = error.message,
                                    underlyingErrorMessage = error.underlyingErrorMessage
                                )
                            )
                        )
                    },
                    onSuccess = { products ->
                        if (products.isEmpty()) {
                            // A successful fetch with no products is reported as
                            // product_not_found, not as product_fetch_failed.
                            if (logger.config.level <= LogLevel.Error) {
                                logger.log(
                                    LogLevel.Error, logger.tag, null,
                                    "StoreProduct not found for productId=$productId"
                                )
                            }
                            continuation.resume(
                                Result.success(
                                    PurchaseResult.Error(
                                        errorCode = "product_not_found",
                                        errorMessage = "StoreProduct not found for $productId",
                                        underlyingErrorMessage = null
                                    )
                                )
                            )
                        } else {
                            // Only the first product is bought. The request named a single id, so
                            // any extra entries are ignored.
                            val storeProduct = products.first()
                            if (logger.config.level <= LogLevel.Debug) {
                                logger.log(
                                    LogLevel.Debug, logger.tag, null,
                                    "Fetched StoreProduct id=${storeProduct.id}, price=${storeProduct.price.formatted}"
                                )
                            }

                            // The readiness check runs after the product fetch and just before the
                            // store purchase sheet would open.
                            if (!platformService.isSafeToPurchase()) {
                                if (logger.config.level <= LogLevel.Error) {
                                    logger.log(
                                        LogLevel.Error, logger.tag, null,
                                        "Platform not ready for purchase (no foreground Activity)"
                                    )
                                }
                                continuation.resume(
                                    Result.success(
                                        PurchaseResult.Error(
                                            errorCode = "activity_unavailable",
                                            errorMessage = "No foreground Activity available for purchase",
                                            underlyingErrorMessage = null
                                        )
                                    )
                                )
                                // Returns from the getProducts callback so purchase is never
                                // started and the continuation is not resumed twice.
                                return@getProducts
                            }

                            // Only an IllegalStateException thrown synchronously by purchase is
                            // caught here and mapped to activity_unavailable. Errors delivered
                            // asynchronously arrive through the error callback instead.
                            try {
                                Purchases.sharedInstance.purchase(
                                    storeProduct,
                                    { error, userCancelled ->
                                        if (logger.config.level <= LogLevel.Debug || userCancelled) {
                                            // The userCancelled check lets cancellations pass the
                                            // level check above even when Debug is filtered out.
                                            logger.log(
                                                LogLevel.Debug, logger.tag, null,
                                                "Purchase callback: ${if (userCancelled) "Cancelled" else "Error"} - ${error.code}"
                                            )
                                        }
                                        // A cancellation becomes UserCancelled whatever the error
                                        // says. Any other error keeps the SDK error code's enum
                                        // name as errorCode.
                                        continuation.resume(
                                            Result.success(
                                                if (userCancelled) {
                                                    PurchaseResult.UserCancelled
                                                } else {
                                                    PurchaseResult.Error(
                                                        errorCode = error.code.name,
                                                        errorMessage = error.message,
                                                        underlyingErrorMessage = error.underlyingErrorMessage
                                                    )
                                                }
                                            )
                                        )
                                    },
                                    { transaction, customerInfo ->
                                        val currentIdentity = readCurrentIdentity("purchase")
                                        // Unlike hasIdentityMismatch, an unreadable identity also
                                        // fails here, because null != true. A completed
                                        // transaction is then reported as
                                        // revenuecat_identity_mismatch instead of Success.
                                        if (currentIdentity?.isBoundTo(identity.appUserId) != true) {
                                            continuation.resume(
                                                Result.success(
                                                    PurchaseResult.Error(
                                                        errorCode = "revenuecat_identity_mismatch",
                                                        errorMessage = "RevenueCat identity changed during purchase",
                                                        underlyingErrorMessage = null
                                                    )
                                                )
                                            )
                                            return@purchase
                                        }
                                        if (logger.config.level <= LogLevel.Debug) {
                                            logger.log(
                                                LogLevel.Debug, logger.tag, null,
                                                "Purchase completed successfully for product: $productId"
                                            )
                                        }
                                        // Built from the SDK's transaction and CustomerInfo, with
                                        // the preflight identity supplying userId.
                                        continuation.resume(
                                            Result.success(
                                                PurchaseResult.Success(
                                                    storeTransaction = transaction.toTransactionInfo(),
                                                    customerInfo = buildCustomerState(customerInfo, identity)
                                                )
                                            )
                                        )
                                    }
                                )
                            } catch (e: IllegalStateException) {
                                if (logger.config.level <= LogLevel.Error) {
                                    logger.log(
                                        LogLevel.Error, logger.tag, e,
                                        "SDK threw during purchase (likely no Activity): ${e.message}"
                                    )
                                }
                                // The error message falls back to "No Activity available" when the
                                // exception has no message.
                                continuation.resume(
                                    Result.success(
                                        PurchaseResult.Error(
                                            errorCode = "activity_unavailable",
                                            errorMessage = e.message ?: "No Activity available",
                                            underlyingErrorMessage = null
                                        )
                                    )
                                )
                            }
                        }
                    }
                )
            }
        } catch (e: Exception) {
            // Reached only for exceptions that escape suspendCancellableCoroutine itself, not for
            // SDK errors delivered through the callbacks.
            if (logger.config.level <= LogLevel.Error) {
                logger.log(
                    LogLevel.Error, logger.tag, e,
                    "Exception during purchase for product: $productId"
                )
            }
            Result.failure(e)
        } finally {
            // Runs after the continuation resumes or throws, so the next purchaseProduct2 call is
            // accepted again.
            purchaseInProgress = false
        }
    }

    /**
     * transactionId fills id, purchaseToken and transactionIdentifier, each falling back to
     * "unknown" when it is null. purchaseTime is the current clock at mapping time, not a time
     * read from the transaction. productId is the first listed id, or "" when there is none.
     */
    private fun StoreTransaction.toTransactionInfo(): StoreTransaction2 =
        StoreTransaction2(
            id = transactionId ?: "unknown",
            purchaseToken = transactionId ?: "unknown",
            productId = productIds.firstOrNull() ?: "",
            purchaseTime = AppClock.System.now().toString(),
            transactionIdentifier = transactionId ?: "unknown",
            platform = platformService.getStoreName()
        )

    /**
     * Micros are divided by one million to get a decimal amount, so 4_990_000 becomes 4.99. The
     * raw micros are also kept for exact values.
     */
    private fun StoreProduct.toProductInfo(): StoreProduct2 =
        StoreProduct2(
            id = id,
            title = title,
            description = "",
            price = price.amountMicros / 1_000_000.0,
            priceString = price.formatted,
            currencyCode = price.currencyCode,
            priceAmountMicros = price.amountMicros,
            introPrice = null,
            subscriptionPeriod = period?.toString(),
            trialPeriod = null
        )
}
