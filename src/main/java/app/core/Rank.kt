package app.core

import kotlin.jvm.JvmInline

/**
 * A whole-number value wrapped by its own type; DateUtils.kt's toRank() builds it with [from].
 */
@JvmInline
value class Rank(val value: Int) {
    companion object {
        fun from(value: Int): Rank = Rank(value)
    }
}
