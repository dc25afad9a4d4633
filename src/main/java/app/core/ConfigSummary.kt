/*
 * Builds a framed, multi-line text dump of a session replay ConfigManager under a caller-given
 * header. Because it is a () -> String, it can be handed over as a lazy message producer, and the
 * text is built only when invoked.
 */
package app.core

import com.amplitude.android.sessionreplay.config.ConfigManager

class ConfigSummary(
    val config: ConfigManager,
    private val header: String,
) : () -> String {
    override fun invoke(): String {
        // samplingConfig and privacyConfig are read with ?., so a missing block prints the text
        // null; trimIndent removes the shared leading indentation.
        return """
            -------------------------------------------
            $header
              configSource: ${config.configSource}
              apiKey: ${config.apiKey}
              optOut: ${config.optOut}
              enableRemoteConfig: ${config.enableRemoteConfig}
              captureEnabled: ${config.sessionReplayConfig.samplingConfig?.captureEnabled}
              sampleRate: ${config.sessionReplayConfig.samplingConfig?.sampleRate}
              maskLevel: ${config.sessionReplayConfig.privacyConfig?.maskLevel}
            -------------------------------------------
            """.trimIndent()
    }
}
