package app.core

import kotlin.jvm.JvmInline

/**
 * A whole-number value wrapped by its own type; DateUtils.kt's toScore() builds it with [from].
 */
@JvmInline
value class Score(val value: Int) {
    companion object {
        fun from(value: Int): Score = Score(value)
    }
}
