package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * A user's age in whole years.
 */
@Serializable
@JvmInline
value class Age(val value: Int) {
    override fun toString(): String = value.toString()

    companion object {
        fun of(value: Int): Age = Age(value)

        // A missing value gives no age
        fun fromValue(value: Int?): Age? = value?.let(::Age)
    }
}
