/*
 * Logs the A/B enabled flag at debug level and, only when it is true, asks the repository to sync
 * the profile if due.
 */
package app.core

/**
 * 记录 A/B 分组结果，启用时执行后续处理
 **/
class LowBalanceToggleLogger(
    private val repository: ShopLevelRepository
) {
    /**
     * 记录 A/B 分组结果，启用时执行后续处理
     **/
    suspend operator fun invoke(enabled: Boolean) {
        repository.logger.debug { "Low balance level progression A/B: enabled=$enabled" }
        if (enabled) {
            repository.syncProfileIfDue()
        }
    }
}
