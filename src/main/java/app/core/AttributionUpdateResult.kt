/*
 * Bundles one attribution update: the state before it, the state after it, and the keys that
 * changed.
 */
package app.core

data class AttributionUpdateResult(
    val previous: AttributionState,
    val updated: AttributionState,
    val changedKeys: Set<AttributionKey>,
)
