package app.core

import ai.lola.app.feature.rate_conversation.navigation.RateConversationArgs
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import android.app.Application
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J46 from the app's start. Nothing in the app opens the rating screen (the main stack's
 * RateConversation entry has no caller, in the first commit either), so the test builds its
 * component as that entry does, on the started app's own Koin: the user rates the call with Anna
 * and tips her a Rose; the backend takes its 10 coins and gives her the gift, and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RateConversationFromStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun aTipGiftReachesThePartner() {
        harness.start()
        harness.registerAndBuyCoins(50)
        val anna = harness.createAccount("anna-rated", "Anna")
        val ui = harness.launchToHome()

        val partner = MinUserDomain(
            UserId(anna.userId), HumanReadableId(2), TextValidator("Anna"), Age(31), Gender.FEMALE, false, false, false,
            BubbleStyle.White, UserEarnings(0), UserAvatarDomain.createEmpty(), emptyList(),
        )
        var closed = 0
        val rate = RateConversationComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }),
            RateConversationArgs(CallId("call-with-anna"), partner),
            back = { closed++ },
            backBeneath = {},
            navigateToCoinShop = {},
        )
        ui.waitUntil { rate.observeState().value.let { it.userCoins == 50 && it.availableGifts.any { gift -> gift.id.value == "rose" } } }
        rate.obtainEvent(RateConversationRootEvent.SelectRating(4))
        rate.obtainEvent(RateConversationRootEvent.SelectGift(rate.observeState().value.availableGifts.first { it.id.value == "rose" }))
        rate.obtainEvent(RateConversationRootEvent.SubmitRating)

        ui.waitUntil { rate.observeState().value.rated }
        assertEquals(40L, harness.server.balanceOf(harness.account!!.userId))
        val chats = harness.call("GET", "chat/list", anna.accessToken)
        assertTrue(chats.toString(), chats.toString().contains("rose"))
        ui.waitUntil(10_000) { closed == 1 }
        assertEquals(1, closed)
    }
}
