/*
 * Suspending function object that fetches session replay remote config for this package and
 * session and applies it through the config manager. A fetched config sets the source to remote
 * and passes the update callback along. A caught exception is only logged.
 */
package app.core

import android.content.Context
import com.amplitude.android.sessionreplay.config.ConfigManager
import com.amplitude.android.sessionreplay.config.RemoteConfig
import kotlinx.coroutines.CoroutineScope

internal class RemoteConfigFetchLambda(
    private val configManager: ConfigManager,
    private val context: Context,
    private val sessionId: String,
    private val updateCallback: (RemoteConfig, Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(configManager) {
            try {
                // The qualified this picks the class's own context and sessionId over any members
                // of configManager with the same names inside with.
                val remoteConfig = remoteConfigServer.fetch(
                    apiKey,
                    this@RemoteConfigFetchLambda.context.packageName,
                    this@RemoteConfigFetchLambda.sessionId,
                    storage
                )
                if (remoteConfig == null) {
                    sessionReplayLogger.f(NoRemoteConfigMessage(this@with))
                    // Returning from the with block also skips logConfig below.
                    return@with
                }
                sessionReplayLogger.e(RemoteConfigFetchedMessage)
                configSource = "remote"
                updateConfigWithRemoteConfig(remoteConfig, updateCallback)
            } catch (e: Exception) {
                sessionReplayLogger.a(e, RemoteConfigErrorMessage(e))
            }
            // Runs after a successful apply or a caught exception, but not after a null fetch.
            logConfig()
        }
    }
}
