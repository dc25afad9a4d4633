/*
 * Checks the gift-sending path end to end against a local BackendServer: the test points the app
 * at it through a system property, starts Koin with the real network and store modules plus no-op
 * bindings, and logs in two devices. Only the sender's tokens are saved, so the main client's
 * requests run as the sender. The gift is sent, refused, then sent again after a quest claim. The
 * final check is the balance drop, measured against a reading taken between the claim and the
 * send.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.ClaimQuestRequest
import ai.lola.app.feature.coinshop.data.contract.model.QuestType
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * Sending a gift through GiftApi as networkModule binds it (GiftSource on the main client),
 * against the backend stand-in: refused while the sender has no coins, charged once the daily
 * quest (claimed through the app's own quest client) has paid some in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftSendBackendTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own server.
     */
    private val server = BackendServer()

    @Before
    fun start() {
        // restBaseUrl() is read after start(0), so the property carries the URL the server is
        // actually listening on; it is set before the test body calls startKoin.
        System.setProperty("lola.backend.url", server.start(0).restBaseUrl())
    }

    @After
    fun stop() {
        // Koin is stopped first so the next test's startKoin does not meet an already started
        // global context. The property is cleared so a later test cannot reach a stopped server.
        stopKoin()
        server.stop()
        System.clearProperty("lola.backend.url")
    }

    // What the other app modules bind, reduced to what these clients call.
    private val others = module {
        // DeviceInfo is the only binding here built from the Android context, which startKoin
        // supplies through androidContext.
        single { DeviceInfo(androidContext()) }
        single { ApplicationCoroutineScopeHolder(CoroutineScope(SupervisorJob())) }
        single<ErrorHandler> {
            object : ErrorHandler {
                override fun forceUpdate(message: String?) {}
                override fun forceInstall(message: String?, storeUrl: String?) {}
            }
        }
        // The lambda ignores both of its arguments, so no event leaves the test.
        single<EventSender> { EventSender { _, _ -> } }
        single<CrashReporter> {
            object : CrashReporter {
                override suspend fun initialize() {}
                override suspend fun setUserId(userId: String) {}
                override suspend fun setStringKey(key: String, value: String) {}
                override suspend fun setIntKey(key: String, value: Int) {}
                override fun recordException(throwable: Throwable) {}
                override suspend fun logMessage(message: String) {}
            }
        }
        single<SettingsStore> {
            object : SettingsStore {
                override suspend fun restartSubscriptions() {}
                override suspend fun stopSubscriptionsLocked() {}
                override suspend fun startSubscriptionsLocked() {}
                override fun registerService(name: String, service: Any) {}
                override suspend fun reconnectWithNewToken(force: Boolean) {}
            }
        }
    }

    @Test
    fun giftIsRefusedWithoutCoinsThenChargedAfterTheDailyQuest() = runBlocking {
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            // networkModule and StoreModule still resolve through others for the bindings they
            // would otherwise take from elsewhere.
            modules(networkModule(), StoreModule, others)
        }.koin
        val auth = koin.get<AuthApi>()
        val receiver = auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "gift-receiver"))
        // The receiver's tokens are never saved; only its user id is needed, as the gift's target.
        val receiverId = server.userIdForToken((receiver as ApiResult.Success).data.accessToken)
        val sender = (auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "gift-sender")) as ApiResult.Success).data
        // This must come before the gift calls: without a saved token, GiftSource's requests would
        // not act for the sender.
        koin.get<TokenManagerImpl>().saveTokens(sender.accessToken, sender.refreshToken)
        val senderId = server.userIdForToken(sender.accessToken)

        val gifts = koin.get<GiftSource>()
        val list = gifts.fetchGiftList("android")
        assertTrue("gift list: $list", list is ApiResult.Success)
        // A zero-price gift could not show a refusal for lack of coins. first throws if the list
        // has no priced gift.
        val gift = (list as ApiResult.Success).data.data.first { it.price > 0 }

        val refused = gifts.sendGift(GiftSendRequest(userId = receiverId, giftId = gift.giftId, inCall = false), "android")
        assertTrue("without coins: $refused", refused is ApiResult.Failure.HttpFailure)
        // 472 is the status this server returns for the sender's empty balance; any other failure
        // code fails here.
        assertEquals(472, (refused as ApiResult.Failure.HttpFailure).code)

        // The quest client is built on the same HttpClient from Koin, so the claim credits the
        // sender's account.
        val quests = NetworkClient(koin.get<HttpClient>())
        val daily = (quests.fetchQuest(QuestType.DAILY_FREE_COINS) as ApiResult.Success).data.quests.first()
        val claim = quests.claimQuest(ClaimQuestRequest(questId = daily.questId, clientRequestId = "claim-1"))
        assertTrue("claim: $claim", claim is ApiResult.Success)
        // Reading the balance here keeps the check independent of the quest's payout. For example,
        // a payout of 50 and a price of 10 must leave 40.
        val coins = server.balanceOf(senderId)

        val sent = gifts.sendGift(GiftSendRequest(userId = receiverId, giftId = gift.giftId, inCall = false), "android")
        assertTrue("with coins: $sent", sent is ApiResult.Success)
        // A blank or null messageId would mean the gift was charged without creating a chat
        // message.
        assertTrue("no chat message: $sent", !(sent as ApiResult.Success).data.messageId.isNullOrBlank())
        assertEquals(coins - gift.price, server.balanceOf(senderId))
    }
}
