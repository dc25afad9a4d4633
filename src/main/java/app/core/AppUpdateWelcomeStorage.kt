/*
 * Stores and observes the last release string the user acknowledged, under one string key in a
 * Preferences DataStore. Saving logs and swallows write failures but lets coroutine cancellation
 * through. Reading maps the store's data flow to that key's value.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class AppUpdateWelcomeStorage(
    private val dataStore: DataStore<Preferences>,
) : WelcomeStorage {
    private val logger = Logger.withTag("AppUpdateWelcomeStorage")

    companion object {
        private val lastAckReleaseKey = stringPreferencesKey("post_update_welcome_last_ack_release")
    }

    override suspend fun saveLastAckRelease(release: String) {
        try {
            dataStore.edit { preferences ->
                preferences[lastAckReleaseKey] = release
            }
        } catch (e: CancellationException) {
            // Rethrow cancellation so the calling coroutine stops, rather than having the
            // cancellation logged as a failed save.
            throw e
        } catch (e: Exception) {
            logger.e(e) { "Failed to save post-update welcome key" }
        }
    }

    override fun observeLastAckRelease(): Flow<String?> {
        // The map yields null while the key is absent, so collectors see null until the first
        // successful save.
        return dataStore.data
            .map { preferences ->
                preferences[lastAckReleaseKey]
            }
            .catch { exception ->
                logger.e(exception) { "Error reading post-update welcome key" }
                // Fall back to "no release acknowledged" when the store can't be read
                emit(null)
            }
    }
}
