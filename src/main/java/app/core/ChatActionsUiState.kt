/*
 * Holds whether chat actions are visible and the user name shown.
 */
package app.core

data class ChatActionsUiState(
    val visible: Boolean,
    val userName: String,
)
