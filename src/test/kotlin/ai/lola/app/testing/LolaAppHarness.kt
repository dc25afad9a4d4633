package ai.lola.app.testing

import ai.lola.app.LolaApplication
import ai.lola.app.MainActivity
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.Choreographer
import android.view.View
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.core.AuthPreferences
import app.core.ContextHolderInitializer
import app.core.NavigationManager
import app.core.OnboardingRepository
import app.core.Screen
import app.core.TokenManager
import com.google.firebase.FirebaseApp
import dev.jordond.connectivity.ConnectivityInitializer
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.androidx.startup.KoinInitializer
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import stubs.backend.BackendServer

/**
 * Starts the app as a device does, for tests that run a job from the app's start: the backend
 * stand-in on the loopback address (the app pointed at it by lola.backend.url / lola.socket.url),
 * LolaApplication attached to Robolectric's context with the manifest's providers run first
 * (FirebaseInitProvider, App Startup's ConnectivityInitializer and KoinInitializer) and then its
 * onCreate, and MainActivity launched. The phone is online, as a device running the app is. Robolectric runs no providers before Application.onCreate
 * (robolectric issue 8461), so this does. Use with @Config(application = Application::class).
 *
 * Signed in means an account with a complete profile on the backend whose tokens the app's own
 * TokenManager holds, so the splash takes the signed-in path to Main.
 */
class LolaAppHarness {
    val server = BackendServer()
    lateinit var app: LolaApplication
    lateinit var koin: Koin
    lateinit var endpoints: BackendServer.Endpoints
    var account: Account? = null
    var activity: ActivityController<MainActivity>? = null
        private set
    private val http = HttpClient.newHttpClient()

    /** Exceptions no coroutine or thread of the app caught; [stop] fails the test with the first. */
    val uncaught = java.util.concurrent.CopyOnWriteArrayList<Throwable>()

    /** An account on the backend stand-in: its id and tokens. */
    data class Account(val userId: String, val accessToken: String, val refreshToken: String)

    /**
     * Starts the backend and the app; with [signedIn], an onboarded account is signed in. It has
     * been on a matching page before, as a returning user has (the app's onboarding storage holds
     * that its one-time matching page sheet was seen), unless [newToApp].
     */
    fun start(signedIn: Boolean = true, username: String = "Test User", gender: String = "male", newToApp: Boolean = false): LolaAppHarness {
        // Crashlytics, installed at start, hands an uncaught exception on to the default handler
        // and ends the process where there is none, as in a test JVM: this one keeps it instead.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e; e.printStackTrace() }
        endpoints = server.start(0)
        System.setProperty("lola.backend.url", endpoints.restBaseUrl())
        System.setProperty("lola.socket.url", endpoints.socketUrl())
        // Amplitude's client uploads to the stand-in's copy of its ingestion endpoint.
        System.setProperty("lola.amplitude.url", endpoints.restBaseUrl() + "2/httpapi")
        // The AppsFlyer stand-in asks the backend stand-in's copy of AppsFlyer's conversion endpoint.
        System.setProperty("lola.appsflyer.url", endpoints.restBaseUrl() + "appsflyer/")
        val base = ApplicationProvider.getApplicationContext<Application>().baseContext
        app = LolaApplication()
        Application::class.java.getDeclaredMethod("attach", Context::class.java)
            .apply { isAccessible = true }
            .invoke(app, base)
        app.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit()
            .putBoolean("firebase_crashlytics_collection_enabled", false).commit()
        FirebaseApp.initializeApp(app)
        // WorkManager keeps one instance per JVM; each started app gets its own, on its own files.
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(app, app.workManagerConfiguration)
        // A phone that runs the app has a connected network that reaches the internet; Robolectric's has none.
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, internet)
        ConnectivityInitializer().create(app)
        ContextHolderInitializer().create(app)
        koin = KoinInitializer().create(app)
        app.onCreate()
        // No session left in the auth store by an earlier test in this JVM.
        runBlocking { koin.get<AuthPreferences>().dataStore.edit { it.clear() } }
        if (signedIn) {
            // The profile is complete: the locker asks for no media (a test that wants it sets its own target).
            server.setLockerTarget(0, 0, 0, 0)
            val user = createAccount("device-${System.nanoTime()}", username, gender)
            runBlocking { koin.get<TokenManager>().saveTokens(user.accessToken, user.refreshToken) }
            account = user
            if (!newToApp) runBlocking { koin.get<OnboardingRepository>().setDontShowMatchScreenModal() }
        }
        return this
    }

    /** Signs a new device in on the backend and completes its profile, as another user would. */
    fun createAccount(deviceToken: String, username: String, gender: String = "female"): Account {
        val tokens = call("POST", "auth/sign-in/by-device-token", null, """{"deviceToken":"$deviceToken"}""")
        val access = tokens["accessToken"]!!.jsonPrimitive.content
        call("PATCH", "profiles/me", access, """{"username":"$username","birthDate":"1995-05-05","gender":"$gender"}""")
        return Account(server.userIdForToken(access), access, tokens["refreshToken"]!!.jsonPrimitive.content)
    }

    /** A REST call to the backend stand-in as a client other than the app (e.g. a second user). */
    fun call(method: String, path: String, accessToken: String?, body: String? = null): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(endpoints.restBaseUrl().trimEnd('/') + "/" + path))
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
            .header("Content-Type", "application/json")
            .apply { if (accessToken != null) header("Authorization", "Bearer $accessToken") }
            .build()
        val response = http.send(request, HttpResponse.BodyHandlers.ofString())
        check(response.statusCode() in 200..299) { "$method $path: ${response.statusCode()} ${response.body()}" }
        val text = response.body().ifBlank { "{}" }
        val element = Json.parseToJsonElement(text)
        return element as? JsonObject ?: JsonObject(mapOf("items" to element))
    }

    val navigation: NavigationManager get() = koin.get()

    /**
     * Launches MainActivity (with [intent], as a notification's action starts it) and waits until the
     * splash has handed over to the next screen. The clock stands still meanwhile, so the next screen
     * has drawn no frame yet.
     */
    fun launchMain(intent: Intent? = null): ActivityController<MainActivity> {
        pauseFrames()
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activity = controller
        runLooperUntil(15_000, { navigation.state.value != Screen.SplashPage }) { it.idle() }
        return controller
    }

    /**
     * Runs the main looper until [condition] holds, failing after [timeoutMs]. Its clock moves on
     * with real time and frames come as it moves, so an endless animation (Home's, once camera
     * and mic are granted) does not keep the looper busy for ever.
     */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        ShadowChoreographer.setPaused(true)
        runLooperUntil(timeoutMs, condition) { it.idleFor(Duration.ofMillis(20)) }
    }

    private fun runLooperUntil(timeoutMs: Long, condition: () -> Boolean, step: (ShadowLooper) -> Unit) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "condition not met within $timeoutMs ms" }
            step(looper)
            Thread.sleep(20)
        }
        looper.idle()
    }

    /**
     * Frames run only as the main looper's clock moves on. The main thread's Choreographer (and
     * Compose's dispatcher on it) outlives a test in the same sandbox while the clock starts
     * again, so frames from an earlier test are forgotten first, and the dispatcher's tasks whose
     * looper message the earlier test's end cleared (Compose's snapshot notifier among them) run.
     */
    internal fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
        val choreographer = Choreographer.getInstance()
        ReflectionHelpers.setField(choreographer, "mLastFrameTimeNanos", 0L)
        ReflectionHelpers.setField(choreographer, "mFrameScheduled", false)
        val compose = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        ReflectionHelpers.setField(compose, "scheduledFrameDispatch", false)
        ReflectionHelpers.setField(compose, "scheduledTrampolineDispatch", false)
        compose.dispatch(EmptyCoroutineContext, Runnable {})
    }

    /** Draws the launched activity to target/screenshots/[name].png. */
    fun screenshot(name: String): File {
        val view: View = activity!!.get().window.decorView
        waitUntil { view.isAttachedToWindow }
        if (view.width == 0 || view.height == 0) {
            val metrics = view.resources.displayMetrics
            view.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY),
            )
            view.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // The activity's other windows (its sheets and dialogs) are drawn over it, where they lie.
        appWindows().filter { it !== view && activityOf(it) === activity!!.get() }.forEach { window ->
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        val file = File(File("target/screenshots").apply { mkdirs() }, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Ends the activity, Koin and the backend, and clears the URL settings. */
    fun stop() {
        runCatching { activity?.pause()?.stop()?.destroy() }
        stopKoin()
        server.stop()
        System.clearProperty("lola.backend.url")
        System.clearProperty("lola.socket.url")
        System.clearProperty("lola.amplitude.url")
        System.clearProperty("lola.appsflyer.url")
        Thread.setDefaultUncaughtExceptionHandler(null)
        uncaught.firstOrNull()?.let { throw AssertionError("uncaught in the app", it) }
    }

    /** The launched MainActivity, e.g. to answer a picker it started. */
    fun mainActivity(): MainActivity = activity!!.get()
}

/** Every window the app shows, in the order they opened (an earlier test's windows stay listed in the sandbox). */
internal fun appWindows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    val field = global.getDeclaredField("mViews").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    val views = (field.get(instance) as List<View>).toList()
    return views.filter { it.isShown && activityOf(it)?.isDestroyed != true }
}

/** The activity a window belongs to. */
internal fun activityOf(view: View): Activity? {
    var context: Context? = view.context
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
