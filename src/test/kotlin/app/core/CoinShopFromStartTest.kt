package app.core

import ai.lola.app.MainActivity
import ai.lola.app.feature.coinshop.data.contract.model.PackageType
import ai.lola.app.feature.main.ui.MainComponentBase.MainChild
import ai.lola.app.feature.tabs.ui.TabsComponent
import ai.lola.app.testing.LolaAppHarness
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.app.Application
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The coin shop from the app's start (J57-J61: a purchase attempt, offers, free coins, VIP): a regular user (no streamer status on the
 * backend, so the role follows actionFlow and may buy coins) opens the shop tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoinShopFromStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    private fun startBuyer(): MainActivity {
        harness.start()
        harness.server.setAccountStatus(harness.account!!.userId, null)
        val activity = harness.launchMain().get()
        harness.waitUntil { harness.navigation.state.value is Screen.AppScreen }
        return activity
    }

    private fun openShopTab(activity: MainActivity): CoinShopComponent {
        val tabs = AppComponents.mainChild<MainChild.TabsChild>(activity).component
        tabs.refresh() // the bar's coin shop item
        harness.waitUntil { harness.navigation.state.value == Screen.AppScreen.CoinShop }
        return (tabs.childStack.value.active.instance as TabsComponent.Child.SecondChild).component
    }

    @Test
    fun anUnpaidPurchaseGrantsNoCoins() {
        val shop = openShopTab(startBuyer())
        harness.waitUntil { shop.stateFlow.value.allOffers.isNotEmpty() }
        val pack = shop.stateFlow.value.allOffers.first()

        // The store reports nothing paid: the user is told the purchase failed, and the app
        // confirms nothing with shop/purchase.
        val shown = CopyOnWriteArrayList<Any>()
        val watcher = CoroutineScope(Dispatchers.Unconfined).launch {
            harness.koin.get<MessageDisplay>().events.collect { shown += it!! }
        }
        shop.handleEvent(CoinShopEvent.StartPurchase(pack.productId))
        harness.waitUntil { shown.isNotEmpty() }
        watcher.cancel()
        assertEquals(0L, harness.server.balanceOf(harness.account!!.userId))
        assertEquals(0, shop.stateFlow.value.balance)
    }

    @Test
    fun vipStaysOffWhileTheRemoteConfigKeepsItOff() {
        // J61: VipSystemConfig.enabled gates every VIP presentation in the shop.
        val shop = openShopTab(startBuyer())
        harness.waitUntil { shop.stateFlow.value.allOffers.isNotEmpty() }
        assertEquals(null, shop.stateFlow.value.vipPresentationState)
        assertEquals(emptyList<Any>(), shop.stateFlow.value.allOffers.mapNotNull { it.vipPresentationState })
    }

    @Test
    fun theSuperDealTheBackendOffersIsInTheShop() {
        // J59: shop/super-deal/availability offers the deals; a new account's shop shows the first.
        val shop = openShopTab(startBuyer())
        harness.waitUntil { shop.stateFlow.value.allOffers.any { it.type == PackageType.superDeal } }
        assertEquals(listOf(300), shop.stateFlow.value.allOffers.filter { it.type == PackageType.superDeal }.map { it.coins })
    }

    @Test
    fun theDailyFreeCoinsQuestIsOfferedFirstInTheShop() {
        // J60: Remote Config puts the account in the free-coins group; the shop then offers the
        // backend's daily quest (GET quests) as a free package ahead of the paid ones.
        harness.start()
        harness.server.setAccountStatus(harness.account!!.userId, null)
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("free_coins_enabled" to "test_group"))
        harness.waitUntil { defaults.isComplete }
        val activity = harness.launchMain().get()
        harness.waitUntil { harness.navigation.state.value is Screen.AppScreen }
        val shop = openShopTab(activity)

        harness.waitUntil { shop.stateFlow.value.allOffers.firstOrNull()?.type == PackageType.free }
        val free = shop.stateFlow.value.allOffers.first()
        assertEquals(20, free.coins)
        assertEquals(0.0, free.price, 0.0)
    }
}
