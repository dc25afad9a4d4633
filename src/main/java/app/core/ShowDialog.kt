package app.core

/**
 * Asks the edit-profile screen to open the username sheet, filled with [message] (the current
 * name).
 */
data class ShowDialog(val message: String) : EditProfileAction
