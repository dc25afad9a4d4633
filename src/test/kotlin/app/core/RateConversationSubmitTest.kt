package app.core

import ai.lola.app.feature.rate_conversation.navigation.RateConversationArgs
import android.app.Application
import android.os.Looper
import arrow.core.None
import arrow.core.Option
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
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
 * Post-call rating (J46): submitting a rating without a tip shows the rated state and closes the
 * screen through back one second later.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateConversationSubmitTest {
    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
    }

    private inline fun <reified T : Any> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> Unit }): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                "toString" -> T::class.java.simpleName
                else -> answer(method.name, args ?: emptyArray())
            }
        } as T

    @Test
    fun ratingWithoutTipClosesTheScreen() {
        val noGifts = ResultBatch(emptyList(), emptyList(), emptyList())
        val gifts: GiftsRepository = fake { name, _ ->
            when (name) {
                "getGifts" -> MutableStateFlow(emptyList<Gift>())
                "observeConfig" -> MutableStateFlow(GiftShopConfig(noGifts, noGifts, noGifts))
                "getGiftsForScreen" -> emptyList<Gift>()
                else -> Unit
            }
        }
        val profiles: PersonalProfileRepository = fake { name, _ ->
            if (name == "getProfileLoading" || name == "profileLoading") MutableStateFlow<Option<PersonalProfileDomain>>(None) else null
        }
        val calls: CallService = fake { name, _ -> if (name == "callEvents") emptyFlow<CallState>() else Unit }
        val messages: MessageDisplay = fake()
        startKoin {
            modules(
                module {
                    single<CrashReporter> { fake() }
                    factory { params -> RateConversationViewModel(params.get(), gifts, profiles, messages, calls) }
                },
            )
        }
        val partner = MinUserDomain(
            id = UserId("partner-1"), humanReadableId = HumanReadableId(7), name = TextValidator("Partner"),
            age = Age(25), gender = Gender.FEMALE, isOnline = true, isFollowing = false, isFollowedBy = false,
            actionFlow = BubbleStyle.White, earnings = UserEarnings(0), avatar = UserAvatarDomain.createEmpty(),
            stories = emptyList(),
        )
        var back = 0
        val screen = RateConversationComponent(
            DefaultComponentContext(lifecycle),
            RateConversationArgs(CallId("call-1"), partner),
            back = { back++ },
            backBeneath = {},
            navigateToCoinShop = {},
        )
        shadowOf(Looper.getMainLooper()).idle()

        screen.obtainEvent(RateConversationRootEvent.SelectRating(4))
        screen.obtainEvent(RateConversationRootEvent.SubmitRating)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.observeState().value.rated)
        assertEquals(0, back)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, back)
    }
}
