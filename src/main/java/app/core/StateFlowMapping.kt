package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * A StateFlow of [transform] applied to [source], shared in [scope]. Its first value is
 * transform(source.value), so readers never see a placeholder before the first emission.
 */
fun <T, R> mapStateFlow(
    scope: CoroutineScope,
    started: SharingStarted,
    source: StateFlow<T>,
    transform: (T) -> R,
): StateFlow<R> = source.map(transform).stateIn(scope, started, transform(source.value))

/** The same as [mapStateFlow], shared in the receiver scope. */
@JvmName("mapStateFlowIn")
fun <T, R> CoroutineScope.mapStateFlow(
    started: SharingStarted,
    source: StateFlow<T>,
    transform: (T) -> R,
): StateFlow<R> = mapStateFlow(this, started, source, transform)
