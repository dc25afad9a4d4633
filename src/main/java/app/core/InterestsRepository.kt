/*
 * Stores each user's selected interests as a JSON string list in a Preferences DataStore, under a
 * key built from the user id, and exposes them through the CloudSyncApi upload and fetch calls.
 * uploadBatch encodes the list and writes it in one edit. fetchRecord reads one snapshot through
 * SelectedInterestsFlow, which maps each snapshot to that user's raw string. Any exception on
 * either path becomes SerializationFailure on the left.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import arrow.core.Either
import arrow.core.Option
import arrow.core.left
import arrow.core.none
import arrow.core.right
import arrow.core.some
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class InterestsRepository(
    private val dataStore: DataStore<Preferences>
) : CloudSyncApi {

    companion object {
        private val json = Json { ignoreUnknownKeys = true }
        /**
         * Lets the nested collector reach the private key builder; for user id "42" the key name
         * is selected_interests_42.
         */
        fun keyOf(preferencesRepository: InterestsRepository, userId: String): Preferences.Key<String> =
            preferencesRepository.buildSelectedInterestsKey(userId)
    }

    override suspend fun uploadBatch(userId: String, interests: List<String>): Either<CloudSyncApi.SyncFailure, Unit> {
        return try {
            val raw = json.encodeToString(interests)
            dataStore.edit { prefs ->
                val key = keyOf(this@InterestsRepository, userId)
                prefs[key] = raw
            }
            Unit.right()
        } catch (_: Exception) {
            CloudSyncApi.SyncFailure.SerializationFailure.left()
        }
    }

    override suspend fun fetchRecord(userId: String): Either<CloudSyncApi.SyncFailure, Option<List<String>>> {
        return try {
            // first() takes only the current snapshot and then stops collecting, so this call does
            // not keep watching for changes.
            val raw = SelectedInterestsFlow(dataStore.data, this, userId).first()
            // A missing key gives none, which differs from a stored empty list that decodes to
            // some(emptyList()).
            return if (raw == null) {
                none<List<String>>().right()
            } else {
                val parsed = json.decodeFromString<List<String>>(raw)
                parsed.some().right()
            }
        } catch (_: Exception) {
            CloudSyncApi.SyncFailure.SerializationFailure.left()
        }
    }

    private fun buildSelectedInterestsKey(userId: String): Preferences.Key<String> =
        stringPreferencesKey("selected_interests_$userId")

    // Maps each preferences snapshot to the stored interests JSON of the user, or null if absent.
    private class SelectedInterestsFlow(
        private val dataStoreFlow: Flow<Preferences>,
        private val preferencesRepository: InterestsRepository,
        private val userId: String
    ) : kotlinx.coroutines.flow.Flow<String?> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<String?>) {
            dataStoreFlow.collect(SelectedInterestsCollector(collector, preferencesRepository, userId))
        }

        private class SelectedInterestsCollector(
            private val downstream: kotlinx.coroutines.flow.FlowCollector<String?>,
            private val preferencesRepository: InterestsRepository,
            private val userId: String
        ) : kotlinx.coroutines.flow.FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // Emits null when the snapshot lacks this user's key.
                downstream.emit(value[keyOf(preferencesRepository, userId)])
            }
        }
    }
}
