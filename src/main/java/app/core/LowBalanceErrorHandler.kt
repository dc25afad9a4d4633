/*
 * Handles a failed A/B group read by logging a warning through the repository logger and then
 * emitting false to the given collector in place of a value.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * 读取分组失败时记录警告并发射 false
 **/
class LowBalanceErrorHandler(
    private val repository: ShopLevelRepository
) {
    /**
     * 读取分组失败时记录警告并发射 false
     **/
    suspend operator fun invoke(collector: FlowCollector<Boolean>, throwable: Throwable) {
        repository.logger.warn(throwable) {
            "Failed to read low-balance level progression A/B group; keeping old logic"
        }
        collector.emit(false)
    }
}
