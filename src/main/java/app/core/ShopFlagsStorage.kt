/*
 * Persists one ShopFlagsState as a JSON string under a single preferences key and exposes it as a
 * StateFlow. The flow starts eagerly in the given scope with none() and then follows every
 * DataStore emission. A missing key or undecodable JSON maps to none(). setFlags encodes and
 * writes on the IO dispatcher, and the saved state reaches readers only through the dataStore.data
 * emission, not by updating flags directly.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.ShopFlagsState
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import arrow.core.Option
import arrow.core.none
import arrow.core.some
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.json.Json

/**
 * DataStore-based flags storage with [ShopFlagsSource] contract and JSON serialization.
 *
 * Key: [FLAGS_KEY] fixed.
 * Exposes [flags] as an eager `StateFlow`.
 */
internal class ShopFlagsStorage(
  private val dataStore: DataStore<Preferences>,
  private val applicationCoroutineScopeHolder: CoroutineScope,
) : ShopFlagsSource, CoroutineLauncher {

  companion object Defaults {

    private val FLAGS_KEY = stringPreferencesKey("shop_flags_state")
  }

  private val logger = TaggedLogger.DEFAULT.withTag("ShopFlagsStorage")

  /**
   * Lenient parsing and ignoreUnknownKeys let stored JSON with extra or loosely formatted fields
   * still decode, while encodeDefaults writes every field, including those left at default values.
   */
  private val json = Json {
    ignoreUnknownKeys = true
    isLenient = true
    encodeDefaults = true
  }

  /**
   * getOrNull swallows decode failures here, so corrupted stored data shows up as none() instead
   * of terminating the flow.
   */
  private val flags: StateFlow<Option<ShopFlagsState>> = dataStore.data.map { preferences ->
    preferences.decodeFlags().getOrNull() ?: none()
  }.stateIn(
    scope = applicationCoroutineScopeHolder,
    started = SharingStarted.Eagerly,
    initialValue = none(),
  )

  override fun getFlags(): StateFlow<Option<ShopFlagsState>> = flags

  override suspend fun setFlags(state: ShopFlagsState) {
    withContext(Dispatchers.IO) {
      // Cancellation is propagated as is; any other failure is logged and rethrown.
      val result = try {
        Result.success(
          dataStore.edit { preferences ->
            preferences[FLAGS_KEY] = json.encodeToString(state)
            logger.debug { "Successfully serialized and saved ShopFlagsState" }
          }
        )
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        Result.failure(e)
      }
      result.onFailure { error ->
        logger.error(error) { "Failed to serialize and save ShopFlagsState" }
      }.getOrThrow()
    }
  }

  /**
   * runCatching turns decode exceptions, such as malformed JSON, into a failed Result; a null
   * stored string yields success(none()).
   */
  private fun Preferences.decodeFlags(): Result<Option<ShopFlagsState>> = runCatching {
    this[FLAGS_KEY]?.let { json.decodeFromString<ShopFlagsState>(it).some() } ?: none()
  }
}
