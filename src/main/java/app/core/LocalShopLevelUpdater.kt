/*
 * Raises the locally stored shop level to the given value and never lowers it. After the check it
 * logs at debug level, saves a copy of the status with the new level, and then tracks the change.
 */
package app.core

internal class LocalShopLevelUpdater(private val repository: ShopLevelRepository) {
    suspend operator fun invoke(shopLevel: Int) {
        val status = repository.coinShopStorage.loadStatus()

        // An equal or lower level returns early: with 5 stored, an incoming 5 or 3 leaves storage
        // and tracking untouched.
        if (shopLevel <= status.level) {
            return
        }

        with(repository.logger) {
            val tag = repository.logger.tag
            val config = repository.logger.config

            if (config.level <= LogLevel2.Debug) {

                val message = "Updating local shop level (remote shop level - $shopLevel, local - ${status.level})"

                repository.logger.log(LogLevel2.Debug, tag, null, message)
            }
        }
        val status2 = status.copy(level = shopLevel)
        repository.coinShopStorage.updateStatus(status2)
        repository.trackLevelChange(
            status.level,
            shopLevel,
            "profile_sync_from_remote",
        )
    }
}
