package app.core

/**
 * One-off events the root view model sends to the root component.
 */
data object ForceUpdateEvent

/** Opens the store page of the app at [url]. */
data class OpenStoreEvent(val url: String)

/** Shows the post-update welcome for [role]. */
data class RoleSplashEvent(val role: AccountRole)
