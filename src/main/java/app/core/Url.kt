package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * Serialized as the bare string.
 */
@Serializable
@JvmInline
public value class Url(public val value: String) {
  public companion object {
    /** Returns null for a null or blank value. */
    public fun fromNonBlank(value: String?): Url? {
      // Whitespace-only input such as "  " also yields null.
      if (value == null || value.isBlank()) return null
      return Url(value)
    }
  }
}
