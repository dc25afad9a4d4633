package app.core

import kotlin.jvm.JvmInline

/**
 * A whole-number value wrapped by its own type; DateUtils.kt's toIndex() builds it with [from].
 */
@JvmInline
value class Index(val value: Int) {
    companion object {
        fun from(value: Int): Index = Index(value)
    }
}
