/*
 * Reacts when a boolean stream turns from true to false by fetching shop flags, deriving an
 * advanced shop status, saving it if it differs and tracking level increases. The last value seen
 * is kept in a ref supplied by the caller, so it outlives single emissions.
 */
package app.core

import arrow.core.None
import arrow.core.Some
import kotlin.jvm.internal.Ref

/**
 * Collects balance threshold crossings and advances the shop level for low-balance triggers.
 */
class LowBalanceTriggerCollector(
    private val previousAbove: Ref.ObjectRef<Boolean?>,
    private val repository: ShopLevelRepository
) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val isAbove = value
        val wasAbove = previousAbove.element
        previousAbove.element = isAbove
        // Only a true-then-false sequence passes here. The first value (null before it) and
        // repeated false values return early. The ref is already updated, so an early return below
        // still counts this value as seen.
        if (wasAbove != true || isAbove) return
        repository.shopFlagsRepository.fetchFlags()
        // If no flags are available even after fetching, this transition does nothing more.
        val shopFlags = when (val state = repository.shopFlagsRepository.state.value) {
            is None -> return
            is Some -> state.value
        }
        val currentStatus = repository.coinShopStorage.loadStatus()
        val updatedStatus = advanceShopStatus(currentStatus, shopFlags)
        repository.logger.debug {
            "Low balance trigger: previousAbove=$wasAbove, currentAbove=$isAbove, currentLevel=${currentStatus.level}, updatedLevel=${updatedStatus.level}, shopFlags=$shopFlags"
        }
        // Runs even when the status is unchanged; a resolver already initialized does nothing.
        repository.notificationResolver.initialize()
        if (updatedStatus == currentStatus) {
            return
        }
        repository.coinShopStorage.updateStatus(updatedStatus)
        // Only a rising level is tracked; a changed status at the same or a lower level is saved
        // without tracking.
        if (updatedStatus.level > currentStatus.level) {
            repository.trackLevelChange(
                fromLevel = currentStatus.level,
                toLevel = updatedStatus.level,
                source = "low_balance"
            )
        }
    }
}
