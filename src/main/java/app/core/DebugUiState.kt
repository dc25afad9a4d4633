/*
 * Holds the idfa, idfv and push token strings, each empty by default.
 */
package app.core

data class DebugUiState(
    val idfa: String = "",
    val idfv: String = "",
    val pushToken: String = ""
)
