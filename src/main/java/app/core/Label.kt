package app.core

import kotlin.jvm.JvmInline

/**
 * A text value wrapped by its own type; DateUtils.kt's toLabel() builds it from a String.
 */
@JvmInline
value class Label(val value: String)
