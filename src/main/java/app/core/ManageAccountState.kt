/*
 * Immutable account-management state; the defaults mean no deletion is running and there are no
 * items.
 */
package app.core

data class ManageAccountState(
    val accountDeletionInProgress: Boolean = false,
    val manageAccountItems: List<AccountItem> = emptyList(),
)
