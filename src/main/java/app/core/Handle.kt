package app.core

import kotlin.jvm.JvmInline

/**
 * A text value wrapped by its own type; DateUtils.kt's toHandle() builds it from a String.
 */
@JvmInline
value class Handle(val value: String)
