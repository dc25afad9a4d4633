package app.core

import kotlin.jvm.JvmInline

/**
 * A text value wrapped by its own type; DateUtils.kt's toCode() builds it from a String.
 */
@JvmInline
value class Code(val value: String)
