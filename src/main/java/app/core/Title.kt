package app.core

import kotlin.jvm.JvmInline

/**
 * A text value wrapped by its own type; DateUtils.kt's toTitle() builds it from a String.
 */
@JvmInline
value class Title(val value: String)
