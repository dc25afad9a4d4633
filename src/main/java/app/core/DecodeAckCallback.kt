/*
 * Serves as a string callback: it decodes a raw JSON reply with the given strategy and wire JSON
 * settings, then completes the deferred so that a coroutine waiting on it resumes.
 */
package app.core

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

internal class DecodeAckCallback<T>(
  private val scope: CoroutineScope,
  private val deferred: CompletableDeferred<T?>,
  private val strategy: DeserializationStrategy<T>
) : (String?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(raw: String?) {
    val result = runCatching {
        // A null raw reply skips decoding and completes the deferred with null.
        raw?.let { Json(builderAction = JsonConfigWire).decodeFromString(strategy, it) }
    }
    // A reply that cannot be decoded completes with null.
    deferred.complete(
        if (result.isSuccess) result.getOrNull() else null
    )
  }
}
