package app.core

import kotlinx.coroutines.flow.Flow

/**
 * Network transport monitor (NetworkTransport): [changes] emits on each transport change between
 * [start] and [stop].
 */
interface PlatformService {
    val changes: Flow<Unit>

    fun start()

    fun stop()
}
