/*
 * A suspend function object that passes each balance it receives to
 * shopLevelRepository.trackInitialLevel.
 */
package app.core

class BalanceUpdateLambda(
    private val shopLevelRepository: ShopLevelRepository,

    ) :
    suspend (Int) -> Unit {
    override suspend operator fun invoke(userBalance: Int) {
        shopLevelRepository.trackInitialLevel(userBalance)
    }
}
