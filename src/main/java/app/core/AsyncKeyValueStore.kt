/*
 * Suspending read-only lookups: one value per wrapped string key, or every key.
 */
package app.core

internal interface AsyncKeyValueStore {
  @JvmInline
  value class Key(private val value: String)

  suspend fun getKey(key: Key): String?

  suspend fun getAllKeys(): Map<String, String?>
}
