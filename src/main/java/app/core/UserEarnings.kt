/*
 * Wraps an earnings count as an inline serializable Int; fromNumber(3.9) truncates to 3.
 */
package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class UserEarnings(val value: Int) {
    companion object {
        // Missing or negative amounts become zero.
        fun fromNumber(number: Number?): UserEarnings = UserEarnings((number?.toInt() ?: 0).coerceAtLeast(0))
    }
}
