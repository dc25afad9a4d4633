package app.core

import kotlin.jvm.JvmInline

/**
 * A text value wrapped by its own type; DateUtils.kt's toAlias() builds it from a String.
 */
@JvmInline
value class Alias(val value: String)
