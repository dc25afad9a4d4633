/*
 * Opens streamer web pages in a custom tab by asking StreamerApi for an SSO redirect link and
 * rewriting it for each destination. Each navigate method requests a fresh link and opens nothing
 * when the result fails or has no redirectLink, and runCatching discards anything thrown along the
 * way. The rewriting methods split the link on '&' and insert a path after the first piece.
 */
package app.core

import unnamed.UrlLauncher

internal class StreamerCabinetNavigator(
    private val streamerApi: StreamerApi
) : CallHistoryDependencyClock {

    private val logger = TaggedLogger.withTag("StreamerCabinetService")

    override suspend fun navigateToStreamerProfile() {
        // The profile page opens the redirect link unchanged.
        runCatching {
            streamerApi.requestSsoLink().getOrNull()?.redirectLink?.let {
                UrlLauncher.openInCustomTab(it)
            }
        }
    }

    // Inserts the "/settings" section before the query part of the SSO link
    override suspend fun navigateToStreamerCabinetSettings() {
        runCatching {
            streamerApi.requestSsoLink().getOrNull()?.redirectLink
                ?.let { link ->
                    val parts = link.split('&', limit = 2)
                    buildString {
                        append(parts.firstOrNull().orEmpty())
                        append("/settings")
                        parts.getOrNull(1)?.let {
                            append("?")
                            append(it)
                        }
                    }
                }
                ?.also {
                    logger.d { "navigateToStreamerCabinetSettings: $it" }
                }
                ?.let {
                    UrlLauncher.openInCustomTab(it)
                }
        }
    }

    override suspend fun navigateToAutoReplay() {
        runCatching {
            // The rest are rejoined with '&', so "a&b&c" gives "a/auto-messages?b&c", and "?" is
            // appended even when nothing follows.
            streamerApi.requestSsoLink().getOrNull()?.redirectLink
                ?.split('&')
                ?.let {
                    "${it.firstOrNull()}/auto-messages?${it.drop(1).joinToString("&")}"
                }
                ?.also {
                    logger.d { "navigateToAutoReplay: $it" }
                }
                ?.let {
                    UrlLauncher.openInCustomTab(it)
                }
        }
    }

    override suspend fun navigateToDailyMatchRewards() {
        runCatching {
            // Only the last piece is kept as the query, so "a&b&c" gives
            // "a/faq/daily-match-rewards?c#daily-match-rewards".
            streamerApi.requestSsoLink().getOrNull()?.redirectLink
                ?.split('&')
                ?.let {
                    "${it.firstOrNull()}/faq/daily-match-rewards?${it.lastOrNull()}#daily-match-rewards"
                }
                ?.also {
                    logger.d { "navigateToDailyMatchRewards: $it" }
                }
                ?.let {
                    UrlLauncher.openInCustomTab(it)
                }
        }
    }
}
