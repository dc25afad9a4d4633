/*
 * Stores one boolean flag in a preferences DataStore and mirrors it in a StateFlow for observers.
 * The constructor launches a single read on the given scope, and setSkipConfirmation writes to
 * disk before updating the flow. Until that first read completes, the flow reports false.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ConvertToPrivatePrefs(
    private val dataStore: DataStore<Preferences>,
    applicationCoroutineScopeHolder: CoroutineScope
) {
    companion object {
        val SKIP_CONFIRMATION_KEY =
            booleanPreferencesKey("convert_to_private_skip_confirmation")
    }
    private val scope = applicationCoroutineScopeHolder
    private val logger = Logger3.withTag("ConvertToPrivatePrefs")
    private val _skipConfirmation = MutableStateFlow(false)
    val skipConfirmation: StateFlow<Boolean> = _skipConfirmation.asStateFlow()

    init {
        scope.launch {
            // Only the first emission is taken, so later edits made to the store elsewhere never
            // reach the flow; a missing key counts as false.
            val value = dataStore.data.first()[SKIP_CONFIRMATION_KEY] ?: false
            _skipConfirmation.value = value
            val tag = logger.tag
            if (logger.config.minLevel <= LogLevel.Debug) {
                logger.log(LogLevel.Debug, tag, null, "Loaded skipConfirmation=$value")
            }
        }
    }

    suspend fun setSkipConfirmation(skip: Boolean) {
        dataStore.edit { preferences ->
            preferences[SKIP_CONFIRMATION_KEY] = skip
        }
        // Set only after edit returns, so if the write throws, the flow keeps its previous value.
        _skipConfirmation.value = skip
        val tag = logger.tag
        if (logger.config.minLevel <= LogLevel.Debug) {
            logger.log(LogLevel.Debug, tag, null, "skipConfirmation set to $skip")
        }
    }

}
