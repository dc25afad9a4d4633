package app.core

import io.github.alexzhirkevich.compottie.LottieComposition

@JvmInline
internal value class JsonStringKey(
  internal val jsonString: String
) : LottieCompositionSpec {

  override suspend fun load() = LottieComposition.parse(jsonString)

  /**
   * The key comes from hashCode, so different strings with equal hashes share a key.
   */
  override val key: String

    get() = "string_${jsonString.hashCode()}"

  override fun toString() = "JsonString(jsonString=\'$jsonString\')"
}
