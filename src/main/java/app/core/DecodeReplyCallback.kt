/*
 * Decodes a raw JSON reply with the given strategy and wire JSON settings, then completes the
 * deferred so that a coroutine waiting on it resumes.
 */
package app.core

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

internal class DecodeReplyCallback<T>(
  private val scope: CoroutineScope,
  private val deferred: CompletableDeferred<T?>,
  private val strategy: DeserializationStrategy<T>
) : (String?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(raw: String?) {
    val result = runCatching {
        raw?.let { Json(builderAction = JsonConfigWire).decodeFromString(strategy, it) }
    }
    if (result.isSuccess) {
        // complete takes effect only once, so a later invocation leaves the first value in place.
        deferred.complete(result.getOrNull())
    } else {
        // runCatching catches any decoding error, which then completes the deferred as null, the
        // same as a null reply.
        deferred.complete(null)
    }
  }
}
