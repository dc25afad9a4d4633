package app.core

/**
 * Opens the rules page for the signed-in user ([RulesLinkChecker]): the streamer rules through the
 * SSO link, or the terms page. Kotlin form of Prefetcher.java, whose Continuation-parameter method a
 * suspend override cannot implement.
 */
interface Prefetcher {
    suspend fun prefetch()
}
