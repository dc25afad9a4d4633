/*
 * Serializable flags record whether each super deal is offered, and every flag defaults to true;
 * the lookup below pairs each coin amount with exactly one shop level.
 */
package ai.lola.app.feature.coinshop.data.contract.model

import kotlinx.serialization.Serializable

@Serializable
data class ShopFlagsState(
    val superDealAvailable300: Boolean = true,
    val superDealAvailable1300: Boolean = true,
    val superDealAvailable2550: Boolean = true,
    val superDealAvailable7750: Boolean = true,
    val superDealAvailable12100: Boolean = true,
) {
    fun isSuperDealAvailable(
        shopLevel: Int,
        coins: Int,
    ): Boolean {
        // Both values must match, so 1300 coins at level 2 reads superDealAvailable1300, while
        // 1300 coins at level 3 falls to else and returns true.
        return when {
            coins == 300 && shopLevel == 1 -> superDealAvailable300
            coins == 1300 && shopLevel == 2 -> superDealAvailable1300
            coins == 2550 && shopLevel == 3 -> superDealAvailable2550
            coins == 7750 && shopLevel == 4 -> superDealAvailable7750
            coins == 12100 && shopLevel == 5 -> superDealAvailable12100
            else -> true
        }
    }
}
