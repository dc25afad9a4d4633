/*
 * Lists every screen the app can navigate to as a sealed hierarchy, so a when over Destination
 * must cover each case.
 */
package app.core

sealed interface Destination {
    data object ExistingAccountLogin: Destination
    data object Main : Destination
    data object LoginByEmail: Destination
    data object Onboarding: Destination
    data object Locker: Destination
    /**
     * Groups the blocking screens; only AccountRestricted carries data, a device id.
     */
    sealed interface Restriction: Destination {
        data class AccountRestricted(val deviceId: String) : Destination, Restriction
        data object NetworkIssues: Destination, Restriction
        data object CommunityRules: Destination, Restriction
        data object DebugUnlock: Destination, Restriction
    }
    data object Debug: Destination
}
