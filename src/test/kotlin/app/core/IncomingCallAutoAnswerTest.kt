package app.core

import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Answer from the incoming-call notification (J44): MainActivity marks the call, and the incoming
 * screen that opens for it accepts it by itself once; a second screen for the same call does not.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IncomingCallAutoAnswerTest {

    @After
    fun stop() {
        stopKoin()
    }

    private inline fun <reified T : Any> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                "toString" -> T::class.java.simpleName
                else -> answer(method.name, args ?: emptyArray())
            }
        } as T

    @Test
    fun answerFromNotificationAcceptsTheCallOnce() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val caller = MinUserDomain(
            id = UserId("caller-1"), humanReadableId = HumanReadableId(7), name = TextValidator("Caller"),
            age = Age(25), gender = Gender.FEMALE, isOnline = true, isFollowing = false, isFollowedBy = false,
            actionFlow = BubbleStyle.White, earnings = UserEarnings(0), avatar = UserAvatarDomain.createEmpty(),
            stories = emptyList(),
        )
        val callId = CallId("call-1")
        val incoming = CallState.Incoming(
            callId = callId, channelId = ChannelId("channel-1"), token = null, callerId = caller.id, force = false,
            timestamp = Timestamp(System.currentTimeMillis()), price = Price(0), chatId = ChatId("chat-1"),
            uid = Uid(1), user = caller, callType = Visibility.PRIVATE,
        )
        val accepted = CopyOnWriteArrayList<Any?>()
        val calls: CallService = fake { name, args ->
            when {
                name.startsWith("findActiveCall") -> Either.Right(incoming)
                name.startsWith("acceptCall") -> accepted.add(args[0]).let { Unit }
                name == "callStateFlow" -> emptyFlow<CallState>()
                name == "isInCall" -> true
                else -> Unit
            }
        }
        val active = PersonalProfileResponse(
            id = "callee-1", humanReadableId = 2, username = null, birthDate = null,
            status = "active", isGuest = false, earnings = null, balance = 0, followers = null, following = null,
            actionFlow = null, location = null, bio = null, interests = null, avatar = null, stories = null,
            gender = null, sexualPreference = null,
        ).toProfile()
        val profile = MutableStateFlow<Option<PersonalProfileDomain>>(Some(active))
        val profiles: PersonalProfileRepository = fake { name, _ ->
            if (name == "getProfileLoading" || name == "profileLoading") profile else null
        }
        val interests: InterestService = fake { name, _ -> if (name == "getInterests") None else null }
        val events: EventSender = fake { _, _ -> Unit }
        val lifecycle: AppLifecycleService = fake { name, _ -> if (name == "getScreenOn") MutableStateFlow(true) else Unit }
        val marker = PendingCallActionManager()
        val koin = startKoin {
            androidContext(app)
            modules(
                ringPlayerModules + PrivateCallModule.module + module {
                    single<CrashReporter> { fake { _, _ -> Unit } }
                    single { events }
                    single { CoinShopAnalytics(events) }
                    single { lifecycle }
                    single<PendingCallActionMarker> { marker }
                    factory<PrivateCallContract> { PrivateCallViewModel2() }
                    single { calls }
                    single { interests }
                    single { profiles }
                },
            )
        }.koin
        val args = PrivateCallRootArgs.Incoming(
            channelId = incoming.channelId, callId = callId, callerId = caller.id,
            timestamp = incoming.timestamp, user = caller,
        )
        // Built the way IncomingCallComponent asks Koin for it.
        fun screen() = koin.get<IncomingCallViewModel> { parametersOf(args) }

        marker.markPendingAutoAnswer(callId.value)
        val first = screen()
        withTimeout(5_000) { while (accepted.isEmpty()) delay(20) }

        // The mark is used up: a screen opened again for the same call waits for a tap.
        val second = screen()
        delay(1_000)
        assertEquals(listOf<Any?>(callId.value), accepted.toList())
        first.onDestroy()
        second.onDestroy()
    }
}
