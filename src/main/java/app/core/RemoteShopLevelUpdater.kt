/*
 * Pushes a local shop level to the remote profile only when it is higher than the level the
 * profile already holds. Otherwise it only logs that no update is needed. Both branches log only
 * when the logger's configured level is Debug or lower.
 */
package app.core

internal class RemoteShopLevelUpdater(private val repository: ShopLevelRepository) {
    suspend operator fun invoke(shopLevel: Int) {
        val remoteAppUserCurrent = repository.personalProfileRepository.profileState.value
        val remoteShopLevel = remoteAppUserCurrent.shopLevel
        // For example, remote 3 and local 5 sets the remote level to 5, while remote 5 or 7 with
        // local 5 only logs.
        if (remoteShopLevel < shopLevel) {
            with(repository.logger) {
                val tag = repository.logger.tag
                val config = repository.logger.config

                if (config.level <= LogLevel2.Debug) {

                    val message = "Updating remote shop level (remote shop level - $remoteShopLevel, local - $shopLevel)"

                    repository.logger.log(LogLevel2.Debug, tag, null, message)
                }
            }
            // The profile state is read again here instead of reusing remoteAppUserCurrent, so the
            // copy starts from whatever value the state holds now.
            val appUser = repository.personalProfileRepository.profileState.value.copy(
                shopLevel = shopLevel,
            )

            repository.personalProfileRepository.applyProfileUpdate(
                profile = appUser,
            )
        } else {
            with(repository.logger) {
                val tag = repository.logger.tag
                val config = repository.logger.config

                if (config.level <= LogLevel2.Debug) {

                    val message = "No need to update remote shop level (remote shop level - $remoteShopLevel, local - $shopLevel)"

                    repository.logger.log(LogLevel2.Debug, tag, null, message)
                }
            }
        }
    }
}
