package app.core

import kotlin.jvm.JvmInline

/**
 * A text value wrapped by its own type; DateUtils.kt's toToken() builds it from a String.
 */
@JvmInline
value class Token(val value: String)
