package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import ai.lola.app.feature.coinshop.data.contract.model.PackageType
import org.junit.Assert.assertEquals
import org.junit.Test

class CoinShopLayoutTest {

    private fun pack(type: PackageType, coins: Int, price: Double) = CoinPackageDomain(
        productId = "lola_android_${type}_$coins",
        type = type,
        price = price,
        coins = coins,
        title = "$coins coins",
        completionInProgress = false,
    )

    @Test
    fun testGroupPromotesFreeDealAndHabitPacksAndSplitsBelowAverageBasePacks() {
        val shop = listOf(
            pack(PackageType.base, 300, 2.0),
            pack(PackageType.offer, 2550, 20.0),
            pack(PackageType.free, 50, 0.0),
            pack(PackageType.base, 650, 5.0),
            pack(PackageType.superDeal, 7750, 50.0),
            pack(PackageType.offer, 1300, 10.0),
        )

        val layout = CoinShopViewModel.buildLayout(
            fullShop = shop,
            frequentAmount = 650,
            expensiveAmount = 650,
            avgSpend = 6.0,
            isTestGroup = true,
            useSectionedLayout = true,
        )

        // Only the base pack below the average spend that is not the user's own pack stays in the
        // main section; free, super deal and the frequent pack lead the "more" section in that order.
        assertEquals(listOf(300), layout.primaryCreditShop.map { it.coins })
        assertEquals(listOf(50, 7750, 650), layout.secondaryCreditShop.map { it.coins })
        assertEquals(listOf(1300, 2550), layout.bestOffers.map { it.coins })
    }
}
