/*
 * Waits for screenOn to emit true and then false, and only after both updates the sync state with
 * isSyncProfile set to false.
 */
package app.core

import kotlinx.coroutines.flow.first

/**
 * 等待前台事件
 **/
class AwaitFlagsThenUpdate(
    private val repository: ShopLevelRepository
) {
    /**
     * 等待前台事件
     **/
    suspend operator fun invoke(ready: Boolean) = run()

    suspend fun run() {
        repository.appLifecycleService.screenOn.first(predicate = BooleanPassthrough()::invoke)
        // Collects again and returns at the first false value seen after the true one.
        repository.appLifecycleService.screenOn.first(predicate = BooleanNegation()::invoke)
        repository.updateSyncStateUseCase.execute(
            isSyncProfile = false
        )
    }
}
