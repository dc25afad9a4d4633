/*
 * Lists the three outcomes a sync can report: success, no changes, or skipped when
 * unauthenticated.
 */
package app.core

sealed class SyncResult {
    data object Success : SyncResult()
    data object NoChanges : SyncResult()
    data object SkippedUnauthenticated : SyncResult()
}
