/*
 * Keeps pending purchase confirmations as one JSON string under a single DataStore preference key,
 * and exposes the decoded list as a StateFlow that starts collecting at once in the supplied
 * scope. initialize reconciles that key with the string held by PendingPurchasePersistence,
 * filling in whichever side is empty. upsert and removeConfirmations read the current list, build
 * a new one and hand it to persist. persist encodes the list once, writes it to DataStore and
 * passes the same string to persistence.fetch. Failures are logged and swallowed, while
 * cancellation is rethrown.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.PendingPurchaseConfirmation
import co.touchlab.kermit.Logger
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Stores pending purchase confirmations in DataStore and mirrors them to
 * [PendingPurchasePersistence].
 */
class PendingPurchaseStore(
    private val dataStore: DataStore<Preferences>,
    private val persistence: PendingPurchasePersistence,
    private val applicationCoroutineScopeHolder: CoroutineScope,
) {

    private val logger = Logger.withTag("PendingPurchaseStorage")

    /**
     * ignoreUnknownKeys lets stored JSON that carries fields the model class does not declare
     * still decode instead of failing.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * The list is decoded again on every DataStore emission. A missing key and undecodable JSON
     * both yield an empty list, so readers never get an exception from bad stored data. Before the
     * first emission the value is the empty initial list.
     */
    private val confirmations: StateFlow<List<PendingPurchaseConfirmation>> =
        dataStore.data
            .map { preferences ->
                val value = preferences[PENDING_KEY]
                if (value != null) {
                    try {
                        json.decodeFromString(
                            ListSerializer(PendingPurchaseConfirmation.serializer()),
                            value,
                        )
                    } catch (cancellation: CancellationException) {
                        // Cancellation is rethrown so the catch-all below does not turn coroutine
                        // cancellation into an empty list.
                        throw cancellation
                    } catch (throwable: Throwable) {
                        logger.e(throwable) { "Failed to deserialize pending purchase confirmations" }
                        emptyList<PendingPurchaseConfirmation>()
                    }
                } else {
                    emptyList<PendingPurchaseConfirmation>()
                }
            }
            .stateIn(
                scope = applicationCoroutineScopeHolder,
                started = SharingStarted.Eagerly,
                initialValue = emptyList(),
            )

    /**
     * Returns the StateFlow's current value, which is still the empty initial list if DataStore
     * has not emitted yet.
     */
    suspend fun firstConfirmations(): List<PendingPurchaseConfirmation> {
        return confirmations.first()
    }

    suspend fun initialize(key: String) {
        withContext(Dispatchers.IO) {
            try {
                logger.d { "init pending purchases: $key" }

                // A blank persisted string is treated like null, so an empty string does not count
                // as a synced copy.
                val synced = persistence.fetchAll()?.takeIf { it.isNotBlank() }
                val current = dataStore.data.first()

                // When both sides already hold a value, neither is changed, and readers keep
                // seeing the DataStore copy.
                when {
                    // No stored value yet: seed from the persisted copy or an empty list
                    !current.contains(PENDING_KEY) -> {
                        val value = synced ?: json.encodeToString(
                            ListSerializer(PendingPurchaseConfirmation.serializer()),
                            emptyList(),
                        )
                        dataStore.edit { it[PENDING_KEY] = value }
                    }

                    // Stored value exists but persistence is empty: copy it back
                    synced == null -> persistence.fetch(
                        dataStore.data.first()[PENDING_KEY] ?: json.encodeToString(
                            ListSerializer(PendingPurchaseConfirmation.serializer()),
                            emptyList(),
                        )
                    )
                }
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (throwable: Throwable) {
                logger.e(throwable) { "Failed to initialize pending purchase confirmations" }
            }
        }
    }

    suspend fun removeConfirmations(ids: Collection<String>) {
        // An empty id collection returns early, so no write happens for a call that cannot change
        // the list.
        if (ids.isEmpty()) {
            return
        }
        val current = firstConfirmations()
        // Every entry whose transactionId is in ids is dropped. Ids that match no entry are
        // ignored.
        val next = current.filterNot { it.transactionId in ids }
        persist(next, from = "remove:${ids.joinToString()}")
    }

    suspend fun upsert(confirmation: PendingPurchaseConfirmation) {
        val current = firstConfirmations()
        // Any entry with the same transactionId is replaced, so exactly one entry with that id
        // remains. For example, entries created at 5 and 9 plus an upsert created at 7 end up
        // ordered 5, 7, 9. The sort is stable, so entries with equal timestamps keep their
        // relative order.
        val next = current
            .filterNot { it.transactionId == confirmation.transactionId }
            .plus(confirmation)
            .sortedBy { it.createdAtMillis }
        persist(next, from = "upsert:${confirmation.transactionId}")
    }

    suspend fun persist(confirmations: List<PendingPurchaseConfirmation>, from: String) {
        withContext(Dispatchers.IO) {
            try {
                val encoded = json.encodeToString(
                    ListSerializer(PendingPurchaseConfirmation.serializer()),
                    confirmations,
                )
                logger.d { "save pending purchases: count=${confirmations.size}, from=$from" }

                // DataStore is written first, so if this edit throws, persistence.fetch is not
                // called.
                dataStore.edit { it[PENDING_KEY] = encoded }
                persistence.fetch(encoded)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (throwable: Throwable) {
                logger.e(throwable) { "Failed to save pending purchase confirmations" }
            }
        }
    }

    companion object {
        /**
         * The key string is fixed, and values stored under any other name are not read by this
         * class.
         */
        private val PENDING_KEY = stringPreferencesKey("pending_purchase_confirmations_v1")
    }
}
