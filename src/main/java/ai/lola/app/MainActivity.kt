/*
 * Hosts the app's Compose root and routes every incoming intent (push notification taps,
 * answer-call actions, launcher shortcuts, attribution deep links) to services that Koin injects.
 * onCreate and onNewIntent run the same intent pipeline: push handling, then custom notification
 * handling, then the shortcut handler, then the deep link handler only if no shortcut matched. On
 * recreation onCreate skips that pipeline and instead sets up the camera and Agora again after a
 * short delay, and may hold the splash screen until then. The lifecycle callbacks pair up:
 * heartbeat start and stop, foreground and background notices gated on callManager.fetch(), and
 * the resumeFromCallNotification flag, which onResume sets and onPause clears.
 */
package ai.lola.app

import ai.lola.app.feature.tabs.ui.TabsComponent
import ai.lola.app.root.ui.DefaultRootComponent
import ai.lola.app.root.ui.RootComponent
import ai.lola.app.root.ui.RootUI
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import androidx.lifecycle.lifecycleScope
import app.core.ActivityProvider
import app.core.AgoraService
import app.core.AgoraEngineContext
import app.core.AppContextHolder3
import app.core.AppLifecycleService
import app.core.AuthService
import app.core.AutoLoginContract
import app.core.Bootstrapper
import app.core.CallRepository
import app.core.CameraManager
import app.core.Cancellable
import app.core.EventSender
import app.core.HistoryRouteHandler
import app.core.NavigationManager
import app.core.NotificationApi
import app.core.NotificationCanceller
import app.core.CallActivityLifecycleHolder
import app.core.IncomingCallNotificationManager
import app.core.PendingCallActionMarker
import app.core.PushNotifier
import app.core.handleNotificationIntent
import app.core.RemoteApi
import app.core.SpecialOfferDailyPushManager
import app.core.Startable
import app.core.UninstallAnalytics
import app.core.UninstallFlowManager
import co.touchlab.kermit.Logger
import com.appsflyer.AppsFlyerLib
import com.arkivanov.decompose.retainedComponent
import io.github.vinceglb.filekit.FileKit
import io.github.vinceglb.filekit.dialogs.init
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.android.get

class MainActivity : ComponentActivity() {
    /**
     * Every dependency here is resolved with Koin's get() inside a synchronized lazy, so each
     * lookup happens once, on first access, and a missing definition throws there rather than when
     * the activity is built.
     */
    private val agoraService:
        AgoraService by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
    ) { get<AgoraService>() }
    private val activityTracker:
        ActivityProvider by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ActivityProvider>() }
    private val cameraManager:
        CameraManager by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CameraManager>() }
    val heartbeat: Startable by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Startable>() }
    private val callManager: RemoteApi by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<RemoteApi>() }
    val sessionRepository: HistoryRouteHandler by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<HistoryRouteHandler>() }
    private val pushManager: AuthService by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AuthService>() }
    val eventSender: AutoLoginContract by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AutoLoginContract>() }
    private val appInitializer: Bootstrapper by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Bootstrapper>() }
    private val deepLinkHandler: NotificationApi by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<NotificationApi>() }
    private val pendingAutoAnswer: PendingCallActionMarker by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PendingCallActionMarker>() }
    val screenTracker:
        SpecialOfferDailyPushManager by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<SpecialOfferDailyPushManager>()
        }
    val callNotifier:
        IncomingCallNotificationManager by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<IncomingCallNotificationManager>()
        }
    val callNotificationState:
        NotificationCanceller by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<NotificationCanceller>() }
    private val analyticsLogger: EventSender by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<EventSender>() }
    private val navigator: NavigationManager by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<NavigationManager>() }
    val uninstallFlow: UninstallFlowManager by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<UninstallFlowManager>() }
    val sessionTimer: Cancellable by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Cancellable>() }
    val uninstallActions:
        UninstallAnalytics by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<UninstallAnalytics>() }

    /**
     * The flow emits one value, from a single callManager.fetch(), and then completes. Eager
     * sharing in lifecycleScope starts that fetch as soon as the activity instance is built.
     * Readers see null until the fetch returns, and the value is never refreshed for the life of
     * this instance.
     */
    private val callState: StateFlow<Boolean?> =
        flow {
            emit(callManager.fetch())
        }.stateIn(
            scope = lifecycleScope,
            started = SharingStarted.Eagerly,
            initialValue = null,
        )

    /**
     * A null intent, a missing extra or a blank caller id leaves any notification in place. Only a
     * non-blank id is passed on for cancelling.
     */
    fun cancelIncomingCallNotification(intent: Intent?) {
        val callerId = intent?.getStringExtra("extra_caller_id")

        if (!callerId.isNullOrBlank()) {
            callNotifier.cancelIncomingCallNotification(callerId)
            Logger.d { "Cancelled incoming call notification for callerId: $callerId" }
        }
    }

    fun observeCallState() {
        // The collection lasts as long as lifecycleScope, so it stops when the activity is
        // destroyed.
        lifecycleScope.launch {
            navigator.events.collect { }
        }
    }

    // True only for the first resume after the activity was opened from a call notification
    var resumeFromCallNotification: Boolean? = null

    private val networkMonitor:
        AppLifecycleService by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppLifecycleService>() }
    val stateManager:
        CallRepository by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CallRepository>() }

    /**
     * The order matters: an answer-call action is handled first, so a pending auto-answer is
     * marked before anything else. The incoming-call notification is then cancelled for every
     * intent. Only after that does the code check for a notification click.
     */
    fun handleCustomNotificationIntent(intent: Intent?) {
        Logger.d { "handleCustomNotificationIntent: action=${intent?.action}" }

        if (intent?.action == "ai.lola.app.ACTION_ANSWER_CALL") {
            handleAnswerCallIntent(intent)
        }

        cancelIncomingCallNotification(intent)

        intent?.extras?.let { extras ->
            val isNotificationClick =
                extras.getString("extra_from_notification") == "true"

            if (!isNotificationClick) {
                Logger.d { "Skipping notification click - intent is not from a notification" }
                // let is inline, so this return leaves handleCustomNotificationIntent itself, not
                // just the lambda.
                return
            }

            // Every extra key is copied into the map. Bundle.getString gives null for a value that
            // is not a String, so a bundle with extra_from_notification="true" and an Int extra
            // "n" yields {"extra_from_notification": "true", "n": null}.
            val data =
                extras.keySet().associateWith { key ->
                    extras.getString(key)
                }

            deepLinkHandler.onSystemNotificationClick(data)
        }
    }

    fun handleDeepLinkIntent(intent: Intent?) {
        if (intent == null) return

        Logger.d {
            "AppsFlyer: performOnDeepLinking invoked; intent=$intent, data=${intent.data}"
        }
        // AppsFlyer receives every non-null intent, including ones with no data URI, before any
        // local parsing.
        AppsFlyerLib.getInstance().performOnDeepLinking(intent, this)
        Logger.d {
            "AppsFlyer: performOnDeepLinking call returned"
        }

        val action = intent.action
        val data = intent.data

        Logger.d {
            "handleDeepLinkIntent action=$action, data=$data"
        }

        if (data != null) {
            // For a data URI whose query has af_dp=abc, the map becomes {"original_link": the full
            // URI string, "af_dp": "abc"}. A blank or missing af_dp only leaves out that key.
            val originalLink = data.toString().takeIf { it.isNotBlank() }
            val afDp = data.getQueryParameter("af_dp")?.takeIf { it.isNotBlank() }

            val deepLinkParams = mutableMapOf<String, String>()
            originalLink?.let { deepLinkParams["original_link"] = it }
            afDp?.let { deepLinkParams["af_dp"] = it }

            if (deepLinkParams.isNotEmpty()) {
                lifecycleScope.launch {
                    try {
                        // The result of subscribe() picks the target. On false, the params go to
                        // pushManager as one JSON string and device info is synced. On true, the
                        // map goes to sessionRepository and eventSender. Each call has its own
                        // runCatching, so one failure does not skip the other, and the outer catch
                        // covers subscribe() throwing.
                        val didIdentify = callManager.subscribe()

                        if (!didIdentify) {
                            val jsonStr = JSONObject(deepLinkParams).toString()
                            runCatching { pushManager.setAttributionData(jsonStr) }
                            runCatching { pushManager.syncDeviceInfo() }
                        } else {
                            runCatching { sessionRepository.applyChanges(deepLinkParams) }
                            runCatching { eventSender.saveAttribution(deepLinkParams) }
                        }
                    } catch (e: Throwable) {
                        // Deep link processing failures are ignored
                    }
                }
            }
        }
    }

    /**
     * Missing ids are sent to analytics as empty strings, and an analytics failure is swallowed.
     * Auto-answer is marked only when extra_auto_answer is true and a call id is present; the flag
     * defaults to false.
     */
    fun handleAnswerCallIntent(intent: Intent) {
        val callId = intent.getStringExtra("extra_call_id")
        val callerId = intent.getStringExtra("extra_caller_id")
        val autoAnswer = intent.getBooleanExtra("extra_auto_answer", false)

        Logger.d { "Answer call action detected: callId=$callId, autoAnswer=$autoAnswer" }

        runCatching {
            analyticsLogger.sendEvent(
                "push_action",
                mapOf(
                        "action" to "answer_call",
                        "type" to "call_started",
                        "call_id" to (callId ?: ""),
                        "caller_id" to (callerId ?: ""),
                    ),
            )
        }

        if (callId != null && autoAnswer) {
            pendingAutoAnswer.markPendingAutoAnswer(callId)
            Logger.d { "Pending auto-answer set for callId: $callId" }
        }
    }

    /**
     * Returns true when the action matches one of the three shortcut actions, and callers then
     * skip deep link handling. Tracking sits inside runCatching, so an analytics failure never
     * blocks the action. startUninstall and selectTab are not wrapped, so their exceptions reach
     * the caller.
     */
    fun handleUninstallFlowIntent(intent: Intent?): Boolean =
        when (intent?.action) {
            "ai.lola.app.uninstall_flow.id_uninstall" -> {
                runCatching { uninstallActions.trackShortcutsUninstall() }
                uninstallFlow.startUninstall()
                true
            }

            "ai.lola.app.uninstall_flow.id_coin_shop" -> {
                runCatching { uninstallActions.trackShortcutsCoinShop() }
                navigator.selectTab(TabsComponent.NavPoint.CoinShop)
                true
            }

            "ai.lola.app.uninstall_flow.id_online_users" -> {
                runCatching { uninstallActions.trackShortcutsOnlineUsers() }
                navigator.selectTab(TabsComponent.NavPoint.Home)
                true
            }

            else -> false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The androidx splash API requires installSplashScreen to run before super.onCreate.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // A non-null saved state means the activity is being rebuilt, for example after a
        // configuration change. That flag decides below whether the launch intent is processed and
        // how the splash behaves.
        val isRecreation = savedInstanceState != null

        Logger.d(
            "MainActivity onCreate - isRecreation: $isRecreation, savedInstanceState = $savedInstanceState",
        )

        // These calls run one after another on the IO dispatcher, with appInitializer last. An
        // exception in any of them stops the ones after it.
        lifecycleScope.launch(Dispatchers.IO) {
            callManager.loadChats()
            callManager.flush()
            callManager.markUnread()
            callManager.clearCache()

            appInitializer.initialize()
        }

        // The activity is registered with the tracker before the UI is set. onDestroy resets the
        // tracker after super.onDestroy.
        activityTracker.setActivity(this)
        cameraManager.initialize()
        FileKit.init(this)
        AppContextHolder3.initialize(this)

        enableEdgeToEdge()

        val insetsController = WindowCompat.getInsetsController(window, window.decorView)

        // false asks for light status bar icons. Together with setDecorFitsSystemWindows(false),
        // content draws behind the system bars, so the Compose UI must handle insets itself.
        insetsController.isAppearanceLightStatusBars = false

        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The root component is built on the retained component context
        val rootComponent =
            retainedComponent { componentContext -> DefaultRootComponent(componentContext) }

        // On recreation the same launch intent is not dispatched again, so a notification click or
        // deep link is not handled twice.
        if (!isRecreation) {
            PushNotifier.handleNotificationIntent(intent)

            handleCustomNotificationIntent(intent)

            if (!handleUninstallFlowIntent(intent)) {
                handleDeepLinkIntent(intent)
            }
        }

        observeCallState()

        // The splash stays on screen only when the activity was recreated and the root is not on
        // Start, until the services are set up again. A failed screen check counts as not on Start.
        lifecycleScope.launch {
            // lifecycleScope dispatches on Main.immediate, and this block has no suspension point,
            // so it sets the splash condition before onCreate goes on.
            val isOnStartScreen = checkRootScreenActive(rootComponent)

            if (!isOnStartScreen && isRecreation) {
                Logger.d {
                    "Activity recreated on different screen - not dismissing splash"
                }
                splashScreen.setKeepOnScreenCondition { true }
            } else {
                Logger.d {
                    "Activity created on Start screen - dismissing splash normally"
                }
                splashScreen.setKeepOnScreenCondition { false }
            }
        }

        setContent {
            val lifecycleOwner = LocalLifecycleOwner.current
            val lifecycleState =
                lifecycleOwner.lifecycle.currentStateAsState()

            // The holder is cleared when the composition leaves. The LaunchedEffect is keyed on
            // the lifecycle state, so it points the holder back at this activity on each state
            // change.
            DisposableEffect(Unit) {
                onDispose {
                    CallActivityLifecycleHolder.setCurrentActivity(null)
                }
            }

            LaunchedEffect(lifecycleState.value) {
                CallActivityLifecycleHolder.setCurrentActivity(
                    this@MainActivity,
                )
            }

            RootUI(rootComponent)
        }

        // This block starts after the splash check above, so its final false overrides a true set
        // there. The splash is held through the 100 ms delay and the camera setup, but not through
        // Agora setup, which initializeAgora only launches.
        if (isRecreation) {
            Logger.d { "Activity recreated - reinitializing services" }
            lifecycleScope.launch {
                delay(100)
                reinitializeServices()
                splashScreen.setKeepOnScreenCondition { false }
            }
        }

        // This runs on every onCreate, recreations included.
        screenTracker.observeStopEvents()
    }

    override fun onDestroy() {
        // The uninstall flow is released before the platform teardown, and the activity tracker is
        // reset only after it.
        uninstallFlow.release()
        super.onDestroy()
        activityTracker.reset()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent replaces the stored intent, so onStart and onResume read the new extras,
        // including extra_from_call_notification.
        setIntent(intent)

        Logger.d { "onNewIntent: intent: $intent" }

        // Unlike onCreate, this pipeline runs with no recreation check, because each new intent is
        // delivered only once.
        PushNotifier.handleNotificationIntent(intent)

        handleCustomNotificationIntent(intent)

        if (!handleUninstallFlowIntent(intent)) {
            handleDeepLinkIntent(intent)
        }

        if (intent.extras?.getBoolean(
                "extra_from_call_notification",
                false,
            ) == true
        ) {
            // A new intent from a call notification forces the cancel; onStart uses the unforced
            // variant for other starts.
            callNotificationState.scheduleCancel(forceCancel = true)
        }
    }

    override fun onPause() {
        super.onPause()
        activityTracker.onActivityPaused(this)
        // Clearing to null lets the next onResume evaluate the flag again.
        resumeFromCallNotification = null
        Logger.d { "MainActivity onPause" }
    }

    override fun onResume() {
        super.onResume()
        activityTracker.onActivityResumed(this)

        val isResumeFromCallNotification =
            intent?.extras?.getBoolean(
                "extra_from_call_notification",
                false,
            ) ?: false

        // The foreground notice is sent only when fetch() returns false. onStop mirrors this with
        // the background notice.
        lifecycleScope.launch {
            if (!callManager.fetch()) {
                networkMonitor.onAppForeground()
            }
        }

        // Because onPause always resets the field to null, this gives true on each resume while
        // the current intent has extra_from_call_notification=true, and false otherwise.
        resumeFromCallNotification =
            if (isResumeFromCallNotification && resumeFromCallNotification == null) {
                true
            } else {
                false
            }
    }

    override fun onStart() {
        super.onStart()
        Logger.d { "MainActivity onStart" }

        // The heartbeat is started here on each onStart and stopped in onStop.
        heartbeat.start()

        val isStartFromCallNotification =
            intent?.extras?.getBoolean(
                "extra_from_call_notification",
                false,
            ) ?: false

        // The unforced cancel is skipped when the start comes from a call notification.
        if (!isStartFromCallNotification) {
            callNotificationState.scheduleCancel(forceCancel = false)
        }

        // Agora setup is launched on every onStart, and the session timer is cancelled once the
        // activity is visible again.
        initializeAgora()
        sessionTimer.cancel()
    }

    override fun onStop() {
        super.onStop()
        lifecycleScope.launch {
            if (!callManager.fetch()) {
                networkMonitor.onAppBackground()
            }
        }
        // The local preview is stopped right away on the main thread, while the background notice
        // waits for its fetch.
        stateManager.stopLocalPreview()
        Logger.d { "MainActivity onStop" }
        heartbeat.stop()
    }

    /**
     * Returns at once, because the engine setup runs on the IO dispatcher in lifecycleScope.
     * Exceptions are logged and not rethrown, so callers never see an Agora failure.
     */
    fun initializeAgora() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                agoraService.initializeEngine(AgoraEngineContext(this@MainActivity))
                Logger.d { "Agora initialized successfully" }
            } catch (e: Exception) {
                Logger.e(e) { "Failed to initialize Agora" }
            }
        }
    }

    /**
     * Reads the active child of the root stack. Any exception gives false, which the splash logic
     * treats as not being on Start.
     */
    fun checkRootScreenActive(root: DefaultRootComponent): Boolean =
        try {
            root.childStack.value.active.instance is
                RootComponent.ChildInstance.StartChild
        } catch (e: Exception) {
            Logger.e("Error checking current screen: ${e.message}")
            false
        }

    /**
     * The catch covers a synchronous throw from cameraManager.initialize. Agora errors are caught
     * inside initializeAgora's own coroutine instead.
     */
    suspend fun reinitializeServices() {
        try {
            Logger.d { "Reinitializing camera manager after recreation" }
            cameraManager.initialize()

            Logger.d { "Reinitializing Agora service after recreation" }
            initializeAgora()

            Logger.d { "Services reinitialized successfully after recreation" }
        } catch (e: Exception) {
            Logger.e("Error reinitializing services after recreation: ${e.message}")
        }
    }

    // Read by the activity's lifecycle helpers (ActivityDisposableEffect, lifecycleVisibility).
    fun callStateOf(): StateFlow<Boolean?> = callState
    /**
     * Each accessor returns the lazily injected service, so its first call resolves that
     * dependency from Koin.
     */
    fun callManagerOf(): RemoteApi = callManager
    fun networkMonitorOf(): AppLifecycleService = networkMonitor
    fun stateManagerOf(): CallRepository = stateManager

    companion object {
        /**
         * Returns the current value of the given State unchanged, which may be null.
         */
        fun currentLifecycleState(state: androidx.compose.runtime.State<androidx.lifecycle.Lifecycle.State?>) = state.value
    }
}
