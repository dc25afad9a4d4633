/*
 * A serializable one-byte tag choosing how trim paths apply: simultaneously (1) or individually
 * (2).
 */
package app.core

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class TrimPathType internal constructor(val type: Byte) {
    companion object {
        val simultaneously = TrimPathType(1)
        val individually = TrimPathType(2)
    }
}
