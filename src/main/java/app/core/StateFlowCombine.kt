/*
 * Builds one screen-state StateFlow from two to nine source StateFlows. Each variant runs combine
 * over the sources, applies the caller's transform, and turns the result into a StateFlow with
 * stateIn, using the given scope and start policy. combineStateFlows2, combineStateFlows3 and the
 * six-source overload only forward to another function here. The rest call combine themselves. The
 * transform also runs once on the calling thread to build the initial value, so if it throws, the
 * call itself fails rather than the flow.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

// Combines StateFlows into one StateFlow. The first value is computed at once from the current
// values, so the result never waits for the sources to emit; later values follow every change.

fun <A, B, R> combineStateFlows(
    scope: CoroutineScope,
    started: SharingStarted,
    a: StateFlow<A>,
    b: StateFlow<B>,
    transform: (A, B) -> R,
): StateFlow<R> = combine(a, b) { x, y -> transform(x, y) }
    .stateIn(scope, started, transform(a.value, b.value))

/**
 * Uses combine's typed three-flow form, so the values arrive with their own types and no casts are
 * needed.
 */
fun <A, B, C, R> combineStateFlows(
    scope: CoroutineScope,
    started: SharingStarted,
    a: StateFlow<A>,
    b: StateFlow<B>,
    c: StateFlow<C>,
    transform: (A, B, C) -> R,
): StateFlow<R> = combine(a, b, c) { x, y, z -> transform(x, y, z) }
    .stateIn(scope, started, transform(a.value, b.value, c.value))

/**
 * Six sources go through combineStateFlows6, because combine's typed overloads stop at five flows.
 */
fun <A, B, C, D, E, F, R> combineStateFlows(
    scope: CoroutineScope,
    started: SharingStarted,
    a: StateFlow<A>,
    b: StateFlow<B>,
    c: StateFlow<C>,
    d: StateFlow<D>,
    e: StateFlow<E>,
    f: StateFlow<F>,
    transform: (A, B, C, D, E, F) -> R,
): StateFlow<R> = combineStateFlows6(scope, started, a, b, c, d, e, f, transform)

/**
 * Named form of the two-source overload; the same arguments give the same result through either
 * name.
 */
fun <A, B, R> combineStateFlows2(
    scope: CoroutineScope,
    started: SharingStarted,
    a: StateFlow<A>,
    b: StateFlow<B>,
    transform: (A, B) -> R,
): StateFlow<R> = combineStateFlows(scope, started, a, b, transform)

/**
 * Named form of the three-source overload, forwarding its arguments unchanged.
 */
fun <A, B, C, R> combineStateFlows3(
    scope: CoroutineScope,
    started: SharingStarted,
    a: StateFlow<A>,
    b: StateFlow<B>,
    c: StateFlow<C>,
    transform: (A, B, C) -> R,
): StateFlow<R> = combineStateFlows(scope, started, a, b, c, transform)

/**
 * The flows go to reduce in the order given: first uiStateFlow, then personalProfileFlow,
 * profileSettingsFlow and refreshRequestFlow. The initial value is reduce applied to their current
 * values.
 */
fun <A, B, C, D, R> combineStateFlows4(
    scope: CoroutineScope,
    sharingStarted: SharingStarted,
    uiStateFlow: StateFlow<A>,
    personalProfileFlow: StateFlow<B>,
    profileSettingsFlow: StateFlow<C>,
    refreshRequestFlow: StateFlow<D>,
    reduce: (A, B, C, D) -> R,
): StateFlow<R> = combine(uiStateFlow, personalProfileFlow, profileSettingsFlow, refreshRequestFlow) { a, b, c, d ->
    reduce(a, b, c, d)
}.stateIn(
    scope,
    sharingStarted,
    reduce(uiStateFlow.value, personalProfileFlow.value, profileSettingsFlow.value, refreshRequestFlow.value),
)

/**
 * Five sources still fit combine's typed overload, so this calls it directly without an array.
 */
fun <A, B, C, D, E, R> combineStateFlows5(
    scope: CoroutineScope,
    started: SharingStarted,
    a: StateFlow<A>,
    b: StateFlow<B>,
    c: StateFlow<C>,
    d: StateFlow<D>,
    e: StateFlow<E>,
    transform: (A, B, C, D, E) -> R,
): StateFlow<R> = combine(a, b, c, d, e) { v1, v2, v3, v4, v5 -> transform(v1, v2, v3, v4, v5) }
    .stateIn(scope, started, transform(a.value, b.value, c.value, d.value, e.value))

/**
 * Beyond five flows, combine passes the latest values as an array in argument order: v[0] is a's
 * value and v[5] is f's. The casts hold because the indices follow the order of the sources.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B, C, D, E, F, R> combineStateFlows6(
    scope: CoroutineScope,
    started: SharingStarted,
    a: StateFlow<A>,
    b: StateFlow<B>,
    c: StateFlow<C>,
    d: StateFlow<D>,
    e: StateFlow<E>,
    f: StateFlow<F>,
    transform: (A, B, C, D, E, F) -> R,
): StateFlow<R> = combine(a, b, c, d, e, f) { v ->
    transform(v[0] as A, v[1] as B, v[2] as C, v[3] as D, v[4] as E, v[5] as F)
}.stateIn(scope, started, transform(a.value, b.value, c.value, d.value, e.value, f.value))

/**
 * Same array form with seven sources, read from v[0] for a through v[6] for g.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B, C, D, E, F, G, R> combineStateFlows7(
    scope: CoroutineScope,
    started: SharingStarted,
    a: StateFlow<A>,
    b: StateFlow<B>,
    c: StateFlow<C>,
    d: StateFlow<D>,
    e: StateFlow<E>,
    f: StateFlow<F>,
    g: StateFlow<G>,
    transform: (A, B, C, D, E, F, G) -> R,
): StateFlow<R> = combine(a, b, c, d, e, f, g) { v ->
    transform(v[0] as A, v[1] as B, v[2] as C, v[3] as D, v[4] as E, v[5] as F, v[6] as G)
}.stateIn(scope, started, transform(a.value, b.value, c.value, d.value, e.value, f.value, g.value))

/**
 * Nine sources, read from v[0] to v[8]. As in the other variants, the initial value comes from
 * each source's current value.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B, C, D, E, F, G, H, I, R> combineStateFlows9(
    scope: CoroutineScope,
    started: SharingStarted,
    a: StateFlow<A>,
    b: StateFlow<B>,
    c: StateFlow<C>,
    d: StateFlow<D>,
    e: StateFlow<E>,
    f: StateFlow<F>,
    g: StateFlow<G>,
    h: StateFlow<H>,
    i: StateFlow<I>,
    transform: (A, B, C, D, E, F, G, H, I) -> R,
): StateFlow<R> = combine(a, b, c, d, e, f, g, h, i) { v ->
    transform(v[0] as A, v[1] as B, v[2] as C, v[3] as D, v[4] as E, v[5] as F, v[6] as G, v[7] as H, v[8] as I)
}.stateIn(scope, started, transform(a.value, b.value, c.value, d.value, e.value, f.value, g.value, h.value, i.value))
