/*
 * Sets up the application process and collects install attribution. On start it skips full setup
 * in a process whose name ends with ":compression"; otherwise it starts Firebase, push
 * notifications, a startup coroutine and Koin preloading. Background workers are initialized in
 * every process. Koin modules come from onKoinStartup, and WorkManager reads
 * workManagerConfiguration. Attribution arrives from AppsFlyer conversion and deep-link callbacks
 * and from the Play Install Referrer connection; each callback launches a handler object on the
 * shared scope. The internal helpers send attribution down a flag-chosen path, start auto-login,
 * check silent auto-login conditions and pick a deep-link value from query parameters.
 */
package ai.lola.app

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.work.Configuration
import app.core.AccountRole
import app.core.AppModule
import app.core.AppStrings
import app.core.AuthService
import app.core.AutoLoginContract
import app.core.ContextModule
import app.core.CoreModules
import app.core.DeviceInfo
import app.core.FileStorage
import app.core.FirebaseAppFactory
import app.core.HistoryRouteHandler
import app.core.KoinModules
import app.core.LazyValue2
import app.core.LogLevel2
import app.core.NotificationConfiguration
import app.core.NotificationResources
import app.core.Permission2
import app.core.PersonalProfileRepository
import app.core.ProcessStartup
import app.core.PushNotifier
import app.core.RemoteApi
import app.core.TaggedLogger
import app.core.TaskLogs
import app.core.TaskModule
import app.core.WorkerInitializer
import app.core.WorkerLogger
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.startup.KoinStartup
import org.koin.core.Koin
import org.koin.dsl.KoinConfiguration
import org.koin.dsl.koinConfiguration

/**
 * Implements KoinStartup, so Koin is configured from onKoinStartup rather than started by hand. It
 * also implements Configuration.Provider, so WorkManager takes its configuration from this class
 * instead of its default initializer.
 */
class LolaApplication : Application(), KoinStartup, Configuration.Provider {
    internal val logger: TaggedLogger = TaggedLogger.withTag("LolaApplication")

    /**
     * Shared by every launch in this class. Main.immediate makes plain launches run on the main
     * thread, and starts them at once when the caller is already there. SupervisorJob keeps one
     * failed child from cancelling its siblings or the scope. The handler logs uncaught exceptions
     * from launched coroutines so they do not reach the thread's default handler.
     */
    internal val scope: CoroutineScope = CoroutineScope(
        Dispatchers.Main.immediate +
            SupervisorJob() +
            CoroutineExceptionHandler { _, throwable ->
                if (logger.config.minSeverity <= LogLevel2.Error) {
                    logger.log(LogLevel2.Error, logger.tag, throwable, "Uncaught coroutine exception")
                }
            }
    )

    /**
     * Assigned only in runInstallReferrer, after the Play Store check passes. Reading it before
     * that throws UninitializedPropertyAccessException. Each call replaces the previous client.
     */
    internal lateinit var referrerClient: InstallReferrerClient

    override fun onCreate() {
        super.onCreate()
        
        // Application.getProcessName exists only from API 28, so older devices look up the name
        // through ActivityManager. If no entry is found, orEmpty gives "", which does not end with
        // ":compression", so full initialization runs.
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            getCurrentProcessName(this).orEmpty()
        }

        // The app itself is not initialized in the separate ":compression" process
        if (!processName.endsWith(":compression")) {
            ProcessStartup.start()

            initializeApp()
        }

        // Worker initialization runs in every process, including ":compression", and always after
        // initializeApp when that runs. This local logger is separate from the logger property.
        val logger = WorkerLogger()
        val taskLogger = TaskLogs.logger
        WorkerInitializer.initialize(this, logger, taskLogger)
    }

    fun initializeApp() {
        if (logger.config.minSeverity <= LogLevel2.Debug) {
            logger.log(LogLevel2.Debug, logger.tag, null, "appInit - starting initialization")
        }
        // The Firebase app is created before FirebasePerformance.getInstance(), because that call
        // looks up the default Firebase app.
        FirebaseAppFactory.createFirebaseApp(this)
        FirebasePerformance.getInstance()
        initNotifications()

        // Koin is already running at this point through the KoinStartup integration, so getKoin()
        // returns the started container.
        val koin = getKoin()

        // Not awaited: startupCoroutine on Default and the preload started by launchKoinTasks run
        // concurrently, with no ordering between them.
        scope.launch(Dispatchers.Default) {
            startupCoroutine(koin, this@LolaApplication)
        }
        launchKoinTasks(koin)
    }

    private fun getCurrentProcessName(context: Context): String? {
        val pid = android.os.Process.myPid()
        val manager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses can be null, and the process may be absent from the list; both cases
        // return null.
        return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }

    override fun onKoinStartup(): KoinConfiguration = koinConfiguration {
        androidContext(this@LolaApplication)
        androidLogger()

        // All module groups are joined into one list and handed to Koin in a single call.
        modules(
            CoreModules.modules() +
                ContextModule.module +
                TaskModule.createModule() +
                KoinModules.koinModule +
                AppModule.appModule()
        )
    }

    /**
     * A new Configuration is built on each access. WorkManager's internal logging is limited to
     * INFO and above.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .build()

    internal fun runAppsFlyerInit(
        deviceInfoService: AuthService,
        autoLoginManager: AutoLoginContract,
        lazyProfileRepository: LazyValue2<PersonalProfileRepository>,
        appInfo: DeviceInfo,
        featureFlagsService: RemoteApi,
        attributionService: HistoryRouteHandler,
        authStorage: FileStorage,
        lazyManageAccountRepository: LazyValue2<*>,

    ) {
        // Steps in order: log the SDK version, read the dev key, begin fetching the advertising
        // ID, build the conversion listener, then init and start the SDK. After that it sets the
        // customer user ID, the deep-link resolve domain and the collection flags, logs an
        // enrichment event, and subscribes for deep links.
        if (logger.config.minSeverity <= LogLevel2.Debug) {
            logger.log(LogLevel2.Debug, logger.tag, null, "AppsFlyer: initAppsflyer() called")
        }

        // A failure reading the version becomes null, which is logged as "null" rather than
        // aborting setup.
        val version = runCatching {
            AppsFlyerLib.getInstance().getSdkVersion()
        }.getOrNull()
        if (logger.config.minSeverity <= LogLevel2.Debug) {
            logger.log(LogLevel2.Debug, logger.tag, null, "AppsFlyer: SDK version=" + version)
        }

        // Only the key's length is logged, never its value.
        val devKey = applicationContext.getString(AppStrings.appsFlyerDevKey)
        if (logger.config.minSeverity <= LogLevel2.Debug) {
            logger.log(
                LogLevel2.Debug,
                logger.tag,
                null,
                "AppsFlyer: using devKey length=" + devKey.length + " (masked)"
            )
        }
        // The fetch starts early on IO so its result may be ready by the time conversion data
        // arrives. Any exception becomes null, so the Deferred completes normally either way. It
        // is handed to ConversionAttributionHandler.
        val advertisingIdDeferred = scope.async(Dispatchers.IO) {
            try {
                AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
            } catch (e: Exception) {
                null
            }
        }

        val conversionListenerLocal = object : AppsFlyerConversionListener {
            override fun onAppOpenAttribution(conversionData: Map<String, String>?) {
                if (logger.config.minSeverity <= LogLevel2.Debug) {
                    logger.log(
                        LogLevel2.Debug,
                        logger.tag,
                        null,
                        "AppsFlyer: onAppOpenAttribution called; hasData=" + (conversionData != null)
                    )
                }
                // Each attribution key and value is logged separately at debug level; a null map
                // logs nothing here.
                conversionData?.entries?.forEach {
                    if (logger.config.minSeverity <= LogLevel2.Debug) {
                        logger.log(
                            LogLevel2.Debug,
                            logger.tag,
                            null,
                            "onAppOpen_attribute: " + it.key + " = " + it.value
                        )
                    }
                }
            }

            override fun onAttributionFailure(errorMessage: String?) {
                if (logger.config.minSeverity <= LogLevel2.Error) {
                    logger.log(
                        LogLevel2.Error,
                        logger.tag,
                        null,
                        "AppsFlyer: onAttributionFailure error=" + errorMessage
                    )
                }
            }

            override fun onConversionDataFail(errorMessage: String?) {
                if (logger.config.minSeverity <= LogLevel2.Error) {
                    logger.log(
                        LogLevel2.Error,
                        logger.tag,
                        null,
                        "AppsFlyer: onConversionDataFail error=" + errorMessage
                    )
                }
            }

            override fun onConversionDataSuccess(result: Map<String, Any>?) {
                // Each successful conversion callback launches a new handler on the shared scope,
                // so it runs on the main dispatcher unless the handler switches.
                scope.launch {
                    ConversionAttributionHandler(
                        this@LolaApplication,
                        result,
                        featureFlagsService,
                        attributionService,
                        autoLoginManager,
                        deviceInfoService,
                        advertisingIdDeferred,
                        lazyProfileRepository,
                        authStorage,
                        lazyManageAccountRepository
                    ).run()
                }
            }
        }

        if (logger.config.minSeverity <= LogLevel2.Debug) {
            logger.log(LogLevel2.Debug, logger.tag, null, "AppsFlyer: calling init()")
        }
        AppsFlyerLib.getInstance().init(devKey, conversionListenerLocal, applicationContext)
        AppsFlyerLib.getInstance().start(applicationContext)
        // Runs on IO after start() has been called, so it does not block the caller.
        scope.launch(Dispatchers.IO) { setCustomerUserIdPostStart(lazyProfileRepository, this@LolaApplication) }
        try {
            if (logger.config.minSeverity <= LogLevel2.Debug) {
                logger.log(LogLevel2.Debug, logger.tag, null, "AppsFlyer: setting resolve deep link URLs")
            }
            // Failures are caught and logged so the collection flags and the deep-link
            // subscription below are still configured.
            AppsFlyerLib.getInstance()
                .setResolveDeepLinkURLs("links.example")
        } catch (t: Throwable) {
            if (logger.config.minSeverity <= LogLevel2.Error) {
                logger.log(LogLevel2.Error, logger.tag, t, "AppsFlyer: Failed to set OneLink resolve domain")
            }
        }
        AppsFlyerLib.getInstance().setCollectAndroidID(true)
        AppsFlyerLib.getInstance().setCollectIMEI(false)
        AppsFlyerLib.getInstance().setCollectOaid(true)
        if (logger.config.minSeverity <= LogLevel2.Debug) {
            logger.log(
                LogLevel2.Debug,
                logger.tag,
                null,
                "AppsFlyer: post-config debug=" + false + ", collectAndroidId=" + true + ", collectImei=" + false + ", collectOaid=" + true
            )
        }

        // Enrich device/user context once AppsFlyer is initialized (run in background)
        scope.launch(Dispatchers.IO) {
            try {
                // Any failure reading the repository, or a missing profile, gives a null customer
                // ID instead of aborting the event.
                val customerUserId = runCatching { lazyProfileRepository.value.profile.value.getOrNull()?.id?.value }.getOrNull()
                val androidIdVal = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
                val languageVal = appInfo.language
                val operatorVal = appInfo.carrierName
                val advertisingIdVal = runCatching { AdvertisingIdClient.getAdvertisingIdInfo(applicationContext) }.getOrNull()?.id

                // Only non-blank values become keys. Example: with no profile, operator "",
                // language "en", an Android ID and no advertising ID, the map holds just
                // "language" and "androidId".
                val enrichEvent = hashMapOf<String, Any>()
                (customerUserId?.takeIf { it.isNotBlank() })?.let { enrichEvent["customer_user_id"] = it }
                (operatorVal.takeIf { it.isNotBlank() })?.let { enrichEvent["operator"] = it }
                (languageVal.takeIf { it.isNotBlank() })?.let { enrichEvent["language"] = it }
                (androidIdVal?.takeIf { it.isNotBlank() })?.let { enrichEvent["androidId"] = it }
                (advertisingIdVal?.takeIf { it.isNotBlank() })?.let { enrichEvent["advertising_id"] = it }

                // The event is skipped entirely when no value survived the blank checks.
                if (enrichEvent.isNotEmpty()) {
                    AppsFlyerLib.getInstance().logEvent(applicationContext, "af_enriched_user", enrichEvent)
                    if (logger.config.minSeverity <= LogLevel2.Debug) {
                        logger.log(
                            LogLevel2.Debug,
                            logger.tag,
                            null,
                            "AppsFlyer: logged af_enriched_user with keys=" + enrichEvent.keys
                        )
                    }
                }
            } catch (t: Throwable) {
                if (logger.config.minSeverity <= LogLevel2.Error) {
                    logger.log(LogLevel2.Error, logger.tag, t, "AppsFlyer: Failed to enrich with extra params")
                }
            }
        }

        // Subscribe for deep links
        AppsFlyerLib.getInstance().subscribeForDeepLink { deepLinkResult ->
            if (logger.config.minSeverity <= LogLevel2.Debug) {
                logger.log(
                    LogLevel2.Debug,
                    logger.tag,
                    null,
                    "AppsFlyer: subscribeForDeepLink invoked; status=" + deepLinkResult.status
                )
            }
            // Every deep-link result starts its own DeepLinkHandler, so repeated callbacks produce
            // independent handler runs.
            scope.launch {
                DeepLinkHandler(
                    deepLinkResult,
                    this@LolaApplication,
                    autoLoginManager,
                    deviceInfoService,
                    lazyProfileRepository,
                    authStorage,
                    lazyManageAccountRepository,
                    featureFlagsService,
                    attributionService
                ).run()
            }
        } // subscribeForDeepLink
    } // initAppsFlyer

    private fun initNotifications() {
        if (logger.config.minSeverity <= LogLevel2.Debug) {
            logger.log(LogLevel2.Debug, logger.tag, null, "initNotifications")
        }
        // Push notifications are configured as enabled before any Koin-driven startup work is
        // launched.
        PushNotifier.setConfiguration(
            NotificationConfiguration.NotificationConfigImpl(
                channelId = NotificationResources.notificationIcon,
                enabled = true
            )
        )
    }


    /**
     * Запросить Install Referrer через Play Install Referrer API.
     */
    internal suspend fun runInstallReferrer(
        autoLoginManager: AutoLoginContract,
        deviceInfoService: AuthService,
        lazyProfileRepository: LazyValue2<PersonalProfileRepository>,
        authStorage: FileStorage,
        lazyManageAccountRepository: LazyValue2<*>,
        featureFlagsService: RemoteApi,
        attributionService: HistoryRouteHandler,
    ) {
        // Returns as soon as the connection is requested; the referrer outcome arrives later
        // through the listener callbacks.
        if (logger.config.minSeverity <= LogLevel2.Debug) {
            logger.log(LogLevel2.Debug, logger.tag, null, "installReferrer")
        }

        // Without the Play Store package, no client is built, so referrerClient stays unassigned.
        if (!isPlayStoreAvailable()) {
            if (logger.config.minSeverity <= LogLevel2.Debug) {
                logger.log(LogLevel2.Debug, logger.tag, null, "InstallReferrer: Play Store not available; skipping")
            }
            return
        }

        referrerClient = InstallReferrerClient.newBuilder(applicationContext).build()

        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // The response code is passed unchanged, leaving success and error handling to
                // InstallReferrerHandler, which runs on IO.
                scope.launch(Dispatchers.IO) {
                    InstallReferrerHandler(
                        this@LolaApplication,
                        autoLoginManager,
                        deviceInfoService,
                        lazyProfileRepository,
                        authStorage,
                        lazyManageAccountRepository,
                        featureFlagsService,
                        attributionService,
                        responseCode
                    ).run()
                }
            }


            override fun onInstallReferrerServiceDisconnected() {
                if (logger.config.minSeverity <= LogLevel2.Debug) {
                    logger.log(LogLevel2.Debug, logger.tag, null, "onInstallReferrerServiceDisconnected")
                }
            }
        })
    }

    /**
     * getPackageInfo throws when the package is not installed; runCatching turns that into null,
     * and the elvis operator makes it false.
     */
    private fun isPlayStoreAvailable(): Boolean = runCatching {
        applicationContext.packageManager.getPackageInfo("com.android.vending", 0)
        true
    }.getOrNull() ?: false


    internal suspend fun dispatchAttribution(
        attribution: Map<String, Any?>,
        featureFlagsService: RemoteApi,
        attributionService: HistoryRouteHandler,
        autoLoginManager: AutoLoginContract,
        deviceInfoService: AuthService,
    ) {
        // The value returned by subscribe() decides which path handles the attribution.
        val enabled = featureFlagsService.subscribe()
        if (logger.config.minSeverity <= LogLevel2.Debug) {
            logger.log(LogLevel2.Debug, logger.tag, null, "Attribution decision (Android): enabled=${enabled}")
        }

        if (!enabled) {
            if (logger.config.minSeverity <= LogLevel2.Debug) {
                logger.log(
                    LogLevel2.Debug,
                    logger.tag,
                    null,
                    "Attribution path (Android): legacy DeviceInfoService write + mirror to AutoLogin"
                )
            }
            // Legacy path: sanitized strings go to auto-login, while device info receives the
            // whole map as JSON, then a device-info sync runs.
            autoLoginManager.saveAttribution(sanitizeAttributes(attribution))
            deviceInfoService.setAttributionData(JSONObject(attribution).toString())
            deviceInfoService.syncDeviceInfo()
            return
        }

        if (logger.config.minSeverity <= LogLevel2.Debug) {
            logger.log(
                LogLevel2.Debug,
                logger.tag,
                null,
                "Attribution path (Android): using AttributionService.updateWithNewAttribution()"
            )
        }
        // Failures here are logged but not rethrown, so the auto-login update below always runs.
        runCatching {
            // The map is sanitized separately for each consumer, so both receive the same
            // string-only values.
            attributionService.applyChanges(sanitizeAttributes(attribution))
        }.onFailure { t ->
            if (logger.config.minSeverity <= LogLevel2.Error) {
                logger.log(LogLevel2.Error, logger.tag, t, "Failed to apply new attribution")
            }
        }
        
        // Runs whether or not applyChanges succeeded, because the failure above is caught.
        autoLoginManager.saveAttribution(sanitizeAttributes(attribution))
    }

    /**
     * Launches the autoLogin flow in the application scope.
     */
    internal fun launchAutoLoginFor(
        token: String,
        afUserAgent: String?,
        tokenStore: AutoLoginContract,
        config: AuthService,
        linkHandler: LazyValue2<PersonalProfileRepository>,
        linkRouter: FileStorage,
        handler: LazyValue2<*>,
    ) {
        // Returns immediately; AutoLoginHandler runs later on the shared scope. Its arguments are
        // passed in a different order from this method's parameters: linkRouter comes before
        // linkHandler.
        scope.launch {
            AutoLoginHandler(
                this@LolaApplication,
                tokenStore,
                token,
                afUserAgent,
                linkRouter,
                linkHandler,
                handler,
                config
            ).run()
        }
    }

    internal suspend fun canAutoLoginSilently(
        authStorage: FileStorage,
        lazyProfileRepository: LazyValue2<PersonalProfileRepository>
    ): Boolean {
        // Trace: if not authenticated, returns false. If authenticated with a null role,
        // hasAutoLoginRole is false, so it returns true. If the role has UseAutoLogin, it returns
        // false. Any exception also gives false.
        return try {
            val isAlreadyLogged = authStorage.isAuthenticated()
            if (!isAlreadyLogged) return false
            
            val role = lazyProfileRepository.value.profile.value.getOrNull()?.role
            val hasAutoLoginRole = role != null && AccountRole.hasPermission(role, Permission2.UseAutoLogin)
            
            !hasAutoLoginRole
        } catch (t: Throwable) {
            if (logger.config.minSeverity <= LogLevel2.Error) {
                logger.log(LogLevel2.Error, logger.tag, t, "Error determining silent auto login conditions")
            }
            false
        }
    }

    fun launchKoinTasks(koin: Koin) {
        scope.launch(Dispatchers.Default) {
            // Fire-and-forget preload on Default; failures go to the scope's exception handler.
            KoinPreloader(koin).preload()
        }
    }

    /**
     * @returns Pair(deepLinkValue, deepLinkSource)
     */
    internal fun resolveDeepLinkSource(originalLink: Uri?): Pair<String?, String> {
        // Precedence: deep_link_sub1, then af_sub1, then the same two keys inside the URI held in
        // af_dp; blank values are skipped. Example: deep_link_sub1 blank and af_sub1 "abc" returns
        // ("abc", "af_sub1"). Only af_dp, whose own query has deep_link_sub1 "p", gives ("p",
        // "af_dp.deep_link_sub1").
        if (originalLink == null) return null to "<no-uri>"

        // 1) Прямой параметр OneLink
        originalLink.getQueryParameter("deep_link_sub1")?.let {
            if (!it.isBlank()) return it to "deep_link_sub1"
        }

        // 2) Классическая attribution-перемена
        originalLink.getQueryParameter("af_sub1")?.let {
            if (!it.isBlank()) return it to "af_sub1"
        }

        // 3) Параметры внутри expanded af_dp
        originalLink.getQueryParameter("af_dp")
            ?.takeIf { !it.isBlank() }
            ?.let { dp ->
                kotlin.runCatching { Uri.parse(dp) }.getOrNull()
            }
            ?.let { dpUri ->
                dpUri.getQueryParameter("deep_link_sub1")?.let {
                    // Inside the nested URI, deep_link_sub1 is checked before af_sub1, mirroring
                    // the top-level order.
                    if (!it.isBlank()) return it to "af_dp.deep_link_sub1"
                }
                dpUri.getQueryParameter("af_sub1")?.let {
                    if (!it.isBlank()) return it to "af_dp.af_sub1"
                }
            }

        return null to "<none>"
    }

    /**
     * Null values and values whose toString throws become "", and blank results are then dropped.
     * Example: {"a":1, "b":null, "c":" "} becomes {"a":"1"}.
     */
    private fun sanitizeAttributes(attributes: Map<String, *>): Map<String, String> {
        return attributes.mapValues { (_, v) ->
            try { v?.toString().orEmpty() } catch (_: Exception) { "" }
        }.filterValues { it.isNotBlank() }
    }

}
