/*
 * Banner state for the private call timer, which starts out loading with no timer value.
 */
package app.core

data class PrivateCallTimerUiState(
    val timer: Int? = null,
    val text: UiText = ofResource(BannerStringKeys.privateCallTimerText(StringKeys.ResourceScope)),
    val isLoading: Boolean = true,
)
