/*
 * Builds a FlowHelper from reflective proxies plus a hand-written ChannelConnection, whose offline
 * flow and joined-uid state the tests drive directly. `answeredCall` launches `handleIncomingCall`
 * and then `acceptCall` on the given scope, and runs current tasks so the helper reaches its
 * waiting state. Each test then emits an offline event, clears the joined uid and advances
 * runTest's virtual time around the 5 000 returned by the fake `loadReceipts`. Every `endCall` on
 * the fake socket is recorded in `ended`, which tells the two outcomes apart: an ended call, or a
 * call kept in InCall.
 */
package app.core

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * In a call (J45) the call service waits on the other user going offline in the call's channel: with
 * no return inside offline_recovery_window_ms it ends the call as OtherUserOffline; a return keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallOfflineEndTest {

    /**
     * The joined uid starts at 7, matching the uid in the call's Agora credentials and in the
     * offline events. A uid of 0 stands for nobody in the channel.
     */
    private val channel = object : ChannelConnection {
        val offline = MutableSharedFlow<UserOfflineReason>(extraBufferCapacity = 1)
        val joined = MutableStateFlow(7)
        // Each call returns a new flow that never emits.
        override fun observeRemoteJoined() = MutableSharedFlow<Int>()
        override fun observeUserOffline() = offline
        override fun clearRemoteJoinedCache() = Unit
        // Both this getter and the state below read `joined`, so the test's writes to it are seen
        // through either one.
        override fun getJoinedUid() = joined.value
        override fun getJoinedUidState() = joined
        override fun observeNetworkQuality() = MutableSharedFlow<NetworkState>()
        override fun observeRemoteVideoReady() = MutableSharedFlow<Int>()
    }
    /**
     * Each entry holds the first three arguments of one `endCall` invocation.
     */
    private val ended = mutableListOf<List<Any?>>()

    /**
     * `hashCode` gets the proxy's identity hash, because a null answer to a method with a
     * primitive return type makes the proxy throw. Every other method, including `equals` and
     * `toString`, goes to `answer`, and a null argument array is replaced with an empty one.
     */
    private inline fun <reified T : Any> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            if (method.name == "hashCode") System.identityHashCode(proxy) else answer(method.name, args ?: emptyArray())
        } as T

    private fun TestScope.answeredCall(scope: CoroutineScope): FlowHelper {
        // Members taking a value class have a mangled JVM name (acceptCall-…).
        val socket = fake<CallSocketService> { name, args ->
            when (name.substringBefore('-')) {
                "getCallEvents", "getEndCallEvents" -> MutableSharedFlow<Any>()
                "acceptCall" -> CallAcceptResponseEvent(status = 200)
                "endCall" -> ended.add(args.take(3))
                else -> null
            }
        }
        // The name is matched by its prefix because a mangled JVM name carries a suffix.
        val agora = fake<AgoraService> { name, _ -> if (name.startsWith("awaitChannelConnection")) channel else null }
        val remote = fake<RemoteApi> { name, _ -> if (name == "loadReceipts") 5_000L else false }
        // The profile is not refreshed here, so an ended call reports no coins.
        val profiles = fake<PersonalProfileRepository> { _, _ -> arrow.core.Either.Left(AppError.UnknownError("offline", null)) }
        val helper = FlowHelper(
            userSessionRepository = fake(), analyticsRepository = fake(), socketRepository = socket,
            settingsDataStoreRepository = fake(), callCoreRepository = fake(), agoraServiceRepository = agora,
            callTimerManagerRepository = fake(), profileRepository = profiles, appSettingsStoreRepository = fake(),
            chatStorageApiRepository = fake(), remoteApiRepository = remote, privateCallAnalytics = CallLauncher(fake()),
            applicationScope = scope, blockedUsersRepository = fake(),
        )
        val user = OnlineUsersDataResponse("user-2", 2, "Alex", "1995-01-01", avatar = null, stories = emptyList())
        val call = LastActiveCallResponse("call-1", "chat-1", user, 1L, 10, AgoraCredentialsResponse("channel-1", 7, "t"))
        // Both suspend calls run inside `scope`. `runCurrent` then runs them until they suspend,
        // so the helper is already waiting on the channel when the caller returns.
        scope.launch {
            helper.handleIncomingCall(WebSocketEvent.IncomingCall(call))
            helper.acceptCall(CallId("call-1"))
        }
        runCurrent()
        return helper
    }

    @Test
    fun anOfflineUserWhoStaysAwayEndsTheCall() = runTest {
        // `backgroundScope` is cancelled when runTest ends, so the helper's long-running
        // collectors do not keep the test waiting.
        val helper = answeredCall(backgroundScope)
        channel.offline.emit(UserOfflineReason(7, OfflineReason.UserOffline))
        channel.joined.value = 0
        // After 4 900 ms, which is still inside the window, no end call has been sent yet.
        advanceTimeBy(4_900)
        assertTrue(ended.isEmpty())
        // The total elapsed time is now 5 100 ms, past the 5 000 window, so the call must have
        // ended.
        advanceTimeBy(200)
        // The recorded arguments are the call id, the OtherUserOffline reason and the source tag.
        assertEquals(listOf(listOf("call-1", OtherUserOffline().reason, "call_manager_user_offline")), ended)
        assertTrue(helper.callStates().value.isEmpty())
    }

    @Test
    fun aUserBackInsideTheWindowKeepsTheCall() = runTest {
        val helper = answeredCall(backgroundScope)
        channel.offline.emit(UserOfflineReason(7, OfflineReason.UserOffline))
        channel.joined.value = 0
        // The uid returns after 2 000 ms, which is inside the window.
        advanceTimeBy(2_000)
        channel.joined.value = 7
        // Even 10 000 ms later, well past the window's end, no end call must have been sent.
        advanceTimeBy(10_000)
        assertTrue(ended.isEmpty())
        assertTrue(helper.callStates().value[CallId("call-1")] is CallState.InCall)
    }
}
