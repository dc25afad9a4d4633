package app.core

import kotlin.jvm.JvmInline

/**
 * A text value wrapped by its own type; DateUtils.kt's toCaption() builds it from a String.
 */
@JvmInline
value class Caption(val value: String)
