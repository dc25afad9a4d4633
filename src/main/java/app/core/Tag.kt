package app.core

import kotlin.jvm.JvmInline

/**
 * A text value wrapped by its own type; DateUtils.kt's toTag() builds it from a String.
 */
@JvmInline
value class Tag(val value: String)
