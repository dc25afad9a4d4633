package app.core

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Tells the purchase screens that the coin balance is read again after confirmed purchases. */
object PurchaseUiNotifier {
    private val refreshes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val balanceRefreshes: SharedFlow<Unit> = refreshes.asSharedFlow()

    fun notifyBalanceRefresh() {
        refreshes.tryEmit(Unit)
    }
}
