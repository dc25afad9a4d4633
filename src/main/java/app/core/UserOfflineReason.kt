/*
 * Pairs an integer user id with an OfflineReason event.
 */
package app.core

data class UserOfflineReason(val userId: Int, val event: OfflineReason)
