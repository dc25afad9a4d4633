/*
 * Adapts the Ktor Logger to Kermit debug entries tagged with itemName. Each message is trimmed
 * first, and when verbose is set it is split into 4000-character chunks.
 */
package app.core

import co.touchlab.kermit.Logger as KermitLogger
import io.ktor.client.plugins.logging.Logger

/**
 * Custom logger implementation for Ktor client
 */
internal class ClientLogger(
    itemName: String,
    private val verbose: Boolean
) : Logger {
    /**
     * If FeatureFlags.isEnabled() is false here, logger stays null, and log writes nothing later
     * even after the flag turns true.
     */
    private val logger = if (FeatureFlags.isEnabled()) {
        KermitLogger.withTag(itemName)
    } else {
        null
    }

    override fun log(message: String) {
        val trimmedMessage = message.trim()
        if (FeatureFlags.isEnabled()) {
            if (verbose) {
                iLog(trimmedMessage)
            } else {
                logger?.d { trimmedMessage }
            }
        }
    }

    // Logs long messages in chunks of at most 4000 characters
    private fun iLog(text: String) {
        text.chunked(4000).forEach { chunk -> logger?.d { chunk } }
    }
}
