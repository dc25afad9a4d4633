package app.core

import kotlin.jvm.JvmInline

/**
 * A whole-number value wrapped by its own type; DateUtils.kt's toLevel() builds it with [from].
 */
@JvmInline
value class Level(val value: Int) {
    companion object {
        fun from(value: Int): Level = Level(value)
    }
}
