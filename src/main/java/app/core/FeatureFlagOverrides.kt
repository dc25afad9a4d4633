/*
 * Keeps string overrides for feature flags in a Preferences DataStore, under keys that share one
 * prefix, and mirrors them in a StateFlow keyed by the unprefixed name. The map is read once,
 * blocking, when the object is built. After that, setOverride and clearOverrides write the store
 * first and then update the in-memory copy, so the flow follows only changes made through this
 * class.
 */
package app.core

import co.touchlab.kermit.Logger
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking

class FeatureFlagOverrides(
    private val dataStore: DataStore<Preferences>,
) {
    private val logger = Logger.withTag("FeatureFlagOverrides")
    /**
     * runBlocking holds the constructing thread until the first DataStore snapshot is read, so
     * overrides is already filled when the constructor returns.
     */
    private val overridesState = MutableStateFlow(runBlocking { loadOverridesFromStore() })
    val overridesFlow: StateFlow<Map<String, String>> = overridesState.asStateFlow()

    init {
        logger.d { "Loaded ${overridesState.value.size} feature-flag overrides from DataStore" }
    }

    /**
     * For example, the name dark_mode becomes the key feature_flag_override__dark_mode, which is
     * how stored entries are told apart from other preferences.
     */
    fun overrideKey(name: String): Preferences.Key<String> =
        stringPreferencesKey("$OVERRIDE_KEY_PREFIX$name")

    private suspend fun loadOverridesFromStore(): Map<String, String> =
        dataStore.data
            .first()
            .asMap()
            .asSequence()
            .filter { it.isOverrideEntry() }
            .mapNotNull { it.toOverridePair() }
            .toMap()

    suspend fun setOverride(
        name: String,
        value: String?,
    ) {
        val key = overrideKey(name)
        dataStore.edit { preferences ->
            if (value == null) {
                preferences.remove(key)
            } else {
                preferences[key] = value
            }
        }
        // The state changes only after edit returns, so if the write throws, the in-memory map
        // keeps its old contents.
        overridesState.update { current -> current.toMutableMap().apply {
            if (value == null) remove(name) else put(name, value)
        } }
        logger.i { "Override set: $name=${value ?: "<cleared>"}" }
    }

    suspend fun clearOverrides() {
        dataStore.edit { preferences ->
            preferences
                .asMap()
                .keys
                .filter { it.name.startsWith(OVERRIDE_KEY_PREFIX) }
                .forEach { preferences.remove(it) }
        }
        overridesState.value = emptyMap()
        logger.i { "All feature-flag overrides cleared" }
    }

    val overrides: Map<String, String>
        get() = overridesState.value

    companion object {
        private const val OVERRIDE_KEY_PREFIX = "feature_flag_override__"

        private fun Map.Entry<Preferences.Key<*>, Any>.isOverrideEntry(): Boolean =
            key.name.startsWith(OVERRIDE_KEY_PREFIX)

        private fun Map.Entry<Preferences.Key<*>, Any>.toOverridePair(): Pair<String, String>? =
            (value as? String)?.let { stored ->
                val plainName = key.name.removePrefix(OVERRIDE_KEY_PREFIX)
                plainName to stored
            }
    }
}
