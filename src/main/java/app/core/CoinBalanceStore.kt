package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The coin balance the purchase flow last read from the backend (null while unknown) and whether
 * a read is running.
 */
class CoinBalanceStore {
    private val balance = MutableStateFlow<Int?>(null)
    private val refreshing = MutableStateFlow(false)

    val coinBalance: StateFlow<Int?> = balance.asStateFlow()
    val isRefreshingCoins: StateFlow<Boolean> = refreshing.asStateFlow()

    fun setCoinBalance(balance: Int?) {
        this.balance.value = balance
    }

    fun setRefreshingCoins(isRefreshing: Boolean) {
        refreshing.value = isRefreshing
    }
}
