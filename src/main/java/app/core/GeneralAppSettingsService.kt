/*
 * Exposes app settings as a StateFlow of Profile, derived from the settings store and refreshed
 * from the remote API when nothing is cached. Both flows are built lazily on the first read of
 * state. A successful fetch is saved back to the store, which then emits through the same chain
 * into state. censor reads blocked words from the current Profile.
 */
package app.core

import kotlin.text.Regex
import kotlin.text.RegexOption
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

internal class GeneralAppSettingsService(
    private val systemApi: SystemApi,
    private val settingsStore: SettingsDataStore,
    applicationCoroutineScopeHolder: CoroutineScope,
) : AppSettingsStore {
    private val logger = TaggedLogger.DEFAULT.withTag("GeneralAppSettingsService")

    /**
     * SupervisorJob keeps a failed save or refresh coroutine from cancelling its siblings in this
     * scope.
     */
    private val scope: CoroutineScope = CoroutineScope(
        applicationCoroutineScopeHolder.coroutineContext + Dispatchers.IO + SupervisorJob(),
    )

    private val settingsFlow = lazy { buildSettingsFlow() }
    private val stateFlow = lazy { buildStateFlow() }

    override val state: StateFlow<Profile> get() = stateFlow.value

    private fun getSettingsFlow(): Flow<GeneralAppSettingsResponse> = settingsFlow.value

    /** Attempts to refresh the settings from the remote API. */
    override suspend fun refreshSettings() {
        logger.d { "Attempting to refresh settings from remote." }
        // On timeout the call returns null and nothing is logged, so callers get no signal.
        withTimeoutOrNull(timeout = 20.toDuration(DurationUnit.SECONDS)) {
            systemApi.fetchSettings().also { response ->
                if (response is ApiResult.Success) {
                    logger.d { "Successfully fetched new settings. Saving to datastore." }
                    // The save runs in its own coroutine, so this function returns without waiting
                    // for it.
                    scope.launch {
                        settingsStore.saveSettings(response.data)
                    }
                }

                if (response is ApiResult.Outcome) {
                    logger.e { "Failed to refresh settings: $response" }
                }
            }
        }
    }

    /**
     * Replaces matches of the blocked words found within the settings store with asterisks of same length.
     */
    override fun censor(text: String): String {
        // The regex is rebuilt on every call from the latest state value.
        val validWords = state.value.blockedWords.filter { it.isNotBlank() }
        if (validWords.isEmpty()) return text

        // Combine all words into a single regex pattern
        val pattern = validWords.joinToString(separator = "|") { word ->
            Regex.escape(word) // Escape special regex characters
        }

        // Example: words ["ab", "abc", " "] drop the blank, build "ab|abc", and turn "ABcd" into
        // "**cd" because the earlier alternative wins.
        val regex = Regex(pattern, RegexOption.IGNORE_CASE)

        return regex.replace(text) { match ->
            "*".repeat(match.value.length)
        }
    }

    private fun buildSettingsFlow(): Flow<GeneralAppSettingsResponse> {
        return settingsStore.observeSettings()
            .onEach { cached ->
                // If the cache is empty, trigger an initial refresh to populate it.
                if (cached == null) {
                    // Every null emission launches another refresh, and filterNotNull keeps state
                    // at its initial value until a save emits.
                    logger.d { "No cached settings found. Triggering initial refresh." }
                    // Use the outer scope to launch the new coroutine
                    scope.launch {
                        refreshSettings()
                    }
                }
            }
            .filterNotNull()
    }

    /**
     * Collection continues for five seconds after the last subscriber leaves, and state holds a
     * default response's profile until settings arrive.
     */
    private fun buildStateFlow(): StateFlow<Profile> {
        return getSettingsFlow()
            .map { settings -> settings.toProfile() }
            .stateIn(
                scope,
                SharingStarted.WhileSubscribed(5000),
                GeneralAppSettingsResponse().toProfile(),
            )
    }
}
