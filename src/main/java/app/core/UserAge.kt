/*
 * Wraps an age as a serializable inline value with validating and clamping constructors.
 */
package app.core

import kotlinx.serialization.Serializable
import kotlin.math.max
import kotlin.math.min

@Serializable
@JvmInline
public value class UserAge(
    public val `value`: Int,
) {
    public companion object {
        public fun createOrNull(value: Int?): UserAge? = when {
            // Range 18..<100 accepts 18 to 99; null or outside gives null.
            value != null && value in 18..<100 -> UserAge(value)
            else -> null
        }

        /**
         * Example: 5 becomes 18, 150 becomes 99.
         */
        public fun clamp(value: Int): UserAge = UserAge(min(max(18, value), 99))
    }
}
