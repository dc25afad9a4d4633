package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A service that is started and stopped by its owner and tells whether it runs. */
class ServiceImpl {
    private val running = MutableStateFlow(false)

    val isRunning: StateFlow<Boolean> = running

    fun start() {
        running.value = true
    }

    fun stop() {
        running.value = false
    }
}
