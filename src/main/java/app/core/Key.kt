package app.core

import kotlin.jvm.JvmInline

/**
 * A text value wrapped by its own type; DateUtils.kt's toKey() builds it from a String.
 */
@JvmInline
value class Key(val value: String)
