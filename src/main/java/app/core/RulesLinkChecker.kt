/*
 * Opens the rules in a custom tab. Profiles whose role is AccountState get a link built from a
 * fetched SSO redirect, and all others get a fixed terms page.
 */
package app.core

import unnamed.UrlLauncher

class RulesLinkChecker(
    private val personalProfileRepository: PersonalProfileRepository,
    private val streamerApi: StreamerApi,
) : Prefetcher {
    override suspend fun prefetch() {
        // A profile not yet loaded yields null and falls through to the terms page.
        val profile = personalProfileRepository.profileLoading.value.getOrNull()
        if (profile?.role is AccountRole.AccountState) {
            fetchAndOpenRules()
        } else {
            openTermsPage()
        }
    }

    suspend fun fetchAndOpenRules() {
        runCatching {
            val response: GetSsoLinkResponse? = streamerApi.requestSsoLink().getOrNull()
            val redirectLink = response?.redirectLink
            if (redirectLink != null) {
                val parts = redirectLink.split('?')
                // Example: redirect "h/sso?t=1" becomes "h/sso/faq/rules?t=1#generalRules". Fetch
                // or launch errors are swallowed by runCatching.
                val fullUrl = "${parts.firstOrNull()}/faq/rules?${parts.lastOrNull()}#generalRules"
                UrlLauncher.openInCustomTab(fullUrl)
            }
        }
    }

    fun openTermsPage() {
        runCatching {
            UrlLauncher.openInCustomTab("https://app.example/terms")
        }
    }
}
