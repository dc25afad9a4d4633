/*
 * Builds, on each call, a message naming the config source the manager currently reports.
 */
package app.core

import com.amplitude.android.sessionreplay.config.ConfigManager

class MissingRemoteConfigMessage(private val configManager: ConfigManager) : () -> String {
    override operator fun invoke(): String = "Missing remote config, using ${configManager.configSource} config"
}
