/*
 * Builds a DefaultCallProcessComponent over Koin, using defaultCallModule plus a module of proxy
 * fakes. The test drives the component by emitting CallEndEvents into the shared flow returned by
 * the fake CallSocketService's `getEndCallEvents`. After each step the Robolectric main looper is
 * idled, so work posted to the main thread runs before the assertions. The `onFinished` callback
 * records each (user, action) pair. An end event for another call id must record nothing, while
 * one for call-1 with reason low_balance must record a single ShopRequested action with a null
 * user.
 */
package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import ai.lola.app.feature.private_call.ui.root.PrivateCallEndAction
import android.app.Application
import android.os.Looper
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * In-call screen (J45), low-balance offer: a call_end for the running call whose client reason is
 * low_balance ends the call screen towards the full coin shop, while a call_end for another call
 * leaves it running.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallLowBalanceEndTest {
    /**
     * The test and the component's context share this one lifecycle. It is resumed before the
     * component is built and destroyed after the test.
     */
    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        // Stopping Koin lets the next test call `startKoin` again, which fails while a Koin
        // application is already started.
        stopKoin()
    }

    /** Answers every call of [type] from [answers] by method name; anything else is Unit/null. */
    private inline fun <reified T : Any> fake(answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "toString" -> "${T::class.simpleName}(test)"
                "hashCode" -> 0
                "equals" -> proxy === args?.get(0)
                else -> answers[method.name]
            }
        } as T

    @Test
    fun lowBalanceCallEndOpensTheCoinShop() {
        // With a free buffer slot, `tryEmit` succeeds without waiting for the collector to take
        // each value.
        val endEvents = MutableSharedFlow<CallEndEvent>(extraBufferCapacity = 8)
        // This single proxy is bound both under its own type and as AgoraService, so both lookups
        // get the same instance.
        val engine = fake<CallRepository>()
        startKoin {
            modules(
                defaultCallModule(),
                module {
                    single { engine }
                    single<AgoraService> { engine }
                    single { fake<CallSessionStore>() }
                    // The call states start as an empty map and the call events never emit. Every
                    // other method of the proxy returns null.
                    single { fake<CallService>(mapOf("callStates" to MutableStateFlow(emptyMap<CallId, CallState>()), "callEvents" to emptyFlow<CallState>())) }
                    single {
                        // One state flow holding None answers all four profile methods listed
                        // here.
                        val profile = MutableStateFlow(arrow.core.None)
                        fake<PersonalProfileRepository>(mapOf("getProfileLoading" to profile, "profileLoading" to profile, "getProfile" to profile, "observeAccount" to profile))
                    }
                    single { fake<VideoPlayer>(mapOf("getMessages" to emptyFlow<Any>())) }
                    single { fake<MessageStore>() }
                    single { fake<CallEventSource>(mapOf("getBlurState" to MutableStateFlow(false))) }
                    single { fake<CallSocketService>(mapOf("getEndCallEvents" to endEvents)) }
                    // The store's call-chat message list and sender.
                    single<ChatRepository3> { fake() }
                    // MainScope runs on Dispatchers.Main, which Robolectric serves from the main
                    // looper, so the `idle()` calls below advance its coroutines.
                    single { ApplicationCoroutineScopeHolder(kotlinx.coroutines.MainScope()) }
                    single { CallAnalytics(fake()) }
                    // The store's CallViewModel (earned points, the camera-preview hint, beauty options).
                    single<EventStreams> { fake() }
                    single<PersonalProfileUpdateFlow> { fake(mapOf("getBalances" to MutableStateFlow(emptyMap<String, Int>()))) }
                    single<RemoteApi> { fake() }
                    single<ReportOptionsStorage> { fake() }
                    single<MediaController> { NoOpMediaController() }
                    // The hints are kept in a file inside a new temporary directory, so each run
                    // starts with no stored hints.
                    single { CallHintStore(PreferenceDataStoreFactory.create { java.io.File(kotlin.io.path.createTempDirectory().toFile(), "hints.preferences_pb") }) }
                },
            )
        }
        lifecycle.resume()
        val args = CallProcessArgs(
            callId = CallId("call-1"),
            channelId = ChannelId("channel-1"),
            userId = UserId("user-2"),
            humanReadableId = HumanReadableId(2),
            type = CallProcessArgs.Type.Private,
            username = TextValidator("Alex"),
            avatar = Url("https://cdn.example/a.png"),
            age = Age(30),
            gender = null,
            chatId = ChatId("chat-1"),
            balance = UserEarnings(0),
            agoraToken = null,
        )
        val finished = mutableListOf<Pair<String?, PrivateCallEndAction?>>()
        // The component is not kept in a variable. The test only sees its results through
        // `onFinished`.
        DefaultCallProcessComponent(
            DefaultComponentContext(lifecycle),
            args,
            onFinished = { user, action -> finished += user to action },
        )
        // Runs pending main-looper work, such as the component's start-up, before any event is
        // emitted. A shared flow without replay drops values that are emitted while it has no
        // subscriber.
        shadowOf(Looper.getMainLooper()).idle()

        // The reason is low_balance, but the call id differs from call-1 in `args`, so the
        // component must ignore this event.
        endEvents.tryEmit(CallEndEvent(CallId("other-call"), Timestamp(1L), "ended", "low_balance"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(finished.isEmpty())

        // The same reason with the running call's id must end the screen exactly once.
        endEvents.tryEmit(CallEndEvent(CallId("call-1"), Timestamp(2L), "ended", "low_balance"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, finished.size)
        assertEquals(null, finished[0].first)
        assertTrue(finished[0].second is PrivateCallEndAction.ShopRequested)
    }
}
