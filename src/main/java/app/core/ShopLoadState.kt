package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** How far the coin shop's first load has come: not started, loading, ready or failed. */
class ShopLoadState {
    enum class Status { Idle, Loading, Ready, Error }

    private val mutableStatus = MutableStateFlow(Status.Idle)
    val status: StateFlow<Status> = mutableStatus.asStateFlow()

    fun startLoading() {
        mutableStatus.value = Status.Loading
    }

    fun showReady() {
        mutableStatus.value = Status.Ready
    }

    fun showError() {
        mutableStatus.value = Status.Error
    }
}
