package app.core

@JvmInline
internal value class JsonStringKey(
  internal val jsonString: String
) : RemoteConfig2 {

  override suspend fun load() = JsonParseResult.of(jsonString)

  /**
   * The key comes from hashCode, so different strings with equal hashes share a key.
   */
  override val key: String

    get() = "string_${jsonString.hashCode()}"

  override fun toString() = "JsonString(jsonString=\'$jsonString\')"
}
