/*
 * Checks grantsFullAccess, which decides whether buying a coin package unlocks full access,
 * against one shop status with a low balance and one without. The pack helper builds packages that
 * differ only in price and coin count, so those two values and the status are the only inputs that
 * vary.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import ai.lola.app.feature.coinshop.data.contract.model.PackageType
import ai.lola.app.feature.coinshop.data.contract.model.UserShopStatusDomain
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CoinPurchaseRulesTest {

    private fun pack(price: Double, coins: Int) = CoinPackageDomain(
        productId = "lola_android_small_coinpack",
        type = PackageType.base,
        price = price,
        coins = coins,
        title = "$coins coins",
        completionInProgress = false,
    )

    @Test
    fun fullAccessNeedsFiveOrTheLowBalance300Pack() {
        val normal = UserShopStatusDomain(hasLowBalance = false)
        val lowBalance = UserShopStatusDomain(hasLowBalance = true)

        assertTrue(grantsFullAccess(pack(5.0, 650), normal))
        // 4.99 falls short of five, and the low balance does not help a 650-coin pack.
        assertFalse(grantsFullAccess(pack(4.99, 650), lowBalance))
        assertFalse(grantsFullAccess(pack(1.99, 300), normal))
        assertTrue(grantsFullAccess(pack(1.99, 300), lowBalance))
    }
}
