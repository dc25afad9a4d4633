/*
 * Root UI state in which isSplashShowed defaults to true, so a freshly built state marks the
 * splash as shown.
 */
package app.core

data class RootUiState(val isSplashShowed: Boolean = true)
