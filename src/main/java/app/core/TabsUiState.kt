/*
 * Immutable tabs state in which role defaults to AccountRole.None, the unread label defaults to
 * null and every flag defaults to false.
 */
package app.core

public data class TabsUiState(
    val role: UserAccessState = AccountRole.None,
    val unreadMessagesTotalLabel: String? = null,
    val hideUnreadCounter: Boolean = false,
    val superDealAvailable: Boolean = false,
    val freeCoinsAvailable: Boolean = false,
)
