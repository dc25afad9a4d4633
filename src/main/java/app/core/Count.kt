package app.core

import kotlin.jvm.JvmInline

/**
 * A whole-number value wrapped by its own type; DateUtils.kt's toCount() builds it with [from].
 */
@JvmInline
value class Count(val value: Int) {
    companion object {
        fun from(value: Int): Count = Count(value)
    }
}
