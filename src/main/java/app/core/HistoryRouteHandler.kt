package app.core

/*
 * Suspending handler that takes an attribution map, merges it into the stored one and returns the
 * result.
 */
interface HistoryRouteHandler {
    suspend fun applyChanges(changes: Map<String, String>): AttributionUpdateResult
}
