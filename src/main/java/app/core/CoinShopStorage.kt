/*
 * Stores a user's shop status as JSON in a Preferences DataStore and exposes it as a flow of
 * domain objects. Writes always encode a ShopStatusV2 under the V2 key. Reads pass each
 * preferences snapshot through StatusCollector, which tries the V2 key, then the legacy key, then
 * a default status. loadStatus reuses the same flow and takes its first value. Decode failures are
 * logged and fall through to the next source, while write failures are logged and rethrown.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.toDomain
import ai.lola.app.feature.coinshop.data.contract.model.toShopStatus
import ai.lola.app.feature.coinshop.data.contract.model.ShopStatusV2
import ai.lola.app.feature.coinshop.data.contract.model.UserShopStatusDomain
import androidx.datastore.core.DataStore
import co.touchlab.kermit.Severity
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

class CoinShopStorage(
    private val dataStore: DataStore<Preferences>
) : ShopStatusRepository {

    /**
     * One Json instance with default settings serves the encoder and both decoders, so all three
     * share one format.
     */
    private val json = Json {
    }

    private val logger = Logger3.withTag("CoinShopStorage")

    companion object {
        // Only read, never written here; it holds a payload decoded straight into
        // UserShopStatusDomain.
        private val LEGACY_STATUS_KEY = stringPreferencesKey("user_shop_status")
        private val STATUS_V2_KEY = stringPreferencesKey("user_shop_status_v2")
    }

    /**
     * Each collection collects dataStore.data anew, and every preferences snapshot yields one
     * status, even when the change touched unrelated keys.
     */
    override fun observeStatus(): Flow<UserShopStatusDomain> = StatusFlow(dataStore.data, this)

    /**
     * first() stops collecting after the first snapshot, so this returns the current stored status
     * or the default.
     */
    override suspend fun loadStatus(): UserShopStatusDomain =
        observeStatus().first()

    override suspend fun updateStatus(domain: UserShopStatusDomain) {
        // Mapping, encoding or write failures are logged and rethrown, so the caller is told
        // the status was not saved.
        try {
            // The legacy key is left untouched and is consulted only when the V2 entry is missing
            // or fails to decode.
            val v2 = domain.toShopStatus()
            val jsonString = json.encodeToString(
                kotlinx.serialization.serializer<
                    ShopStatusV2
                >(),
                v2
            )
            dataStore.edit { preferences ->
                preferences[STATUS_V2_KEY] = jsonString
            }
        } catch (e: Exception) {
            val tag = logger.tag
            val severity = Severity.Error
            // processLog is reached only when the configured minimum severity is at or below
            // Error.
            if (logger.config.minSeverity <= severity) {
                logger.processLog(severity, tag, e, "Failed to serialize and save UserShopStatusDomain")
            }
            throw e
        }
    }

    // Private helper for Flow
    private class StatusFlow(
        private val flow: Flow<Preferences>,
        private val storage: CoinShopStorage
    ) : Flow<UserShopStatusDomain> {
        override suspend fun collect(collector: FlowCollector<UserShopStatusDomain>) {
            // A new StatusCollector wraps the downstream collector for each collection, so no
            // state is shared between collectors.
            flow.collect(StatusCollector(collector, storage))
        }
    }

    // Flow collector that maps stored preferences to the shop status
    private class StatusCollector(
        private val collector: FlowCollector<UserShopStatusDomain>,
        private val storage: CoinShopStorage
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // Null when no status has been written with updateStatus.
            val statusV2Json = value[STATUS_V2_KEY]

            // Prefer the V2 payload, then the legacy payload, then defaults
            val domainModel = statusV2Json?.let { jsonString ->
                try {
                    storage.json
                        .decodeFromString(
                            kotlinx.serialization.serializer<
                                ShopStatusV2
                            >(),
                            jsonString
                        )
                        .let { v2 ->
                            v2.toDomain()
                        }
                } catch (e: Throwable) {
                    val logger = storage.logger
                    val tag = logger.tag
                    val severity = Severity.Error
                    if (logger.config.minSeverity <= severity) {
                        logger.processLog(severity, tag, e, "Failed to deserialize ShopStatusV2; falling back to V1")
                    }
                    // Returning null makes the elvis below try the legacy key.
                    null
                }
            } ?: value[LEGACY_STATUS_KEY]?.let { jsonString ->
                try {
                    // The legacy payload is decoded directly into the domain type, with no V2
                    // mapping.
                    storage.json.decodeFromString<UserShopStatusDomain>(jsonString)
                } catch (e: Throwable) {
                    val logger = storage.logger
                    val tag = logger.tag
                    val severity = Severity.Error
                    if (logger.config.minSeverity <= severity) {
                        logger.processLog(severity, tag, e, "Failed to deserialize legacy UserShopStatusDomain")
                    }
                    // If V2 is corrupt and this also fails, a default UserShopStatusDomain() is
                    // emitted.
                    null
                }
            } ?: UserShopStatusDomain()

            collector.emit(domainModel)
        }
    }
}
