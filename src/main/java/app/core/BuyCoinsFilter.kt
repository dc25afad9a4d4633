/*
 * Passes an access state on to the wrapped collector only when it grants the BuyCoins permission;
 * other states are dropped.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class BuyCoinsFilter(private val collector: FlowCollector<UserAccessState>) : FlowCollector<UserAccessState> {
    override suspend fun emit(value: UserAccessState) {
        if (UserAccessState.hasPermission(value, Permission.BuyCoins)) {
            collector.emit(value)
        }
    }
}
