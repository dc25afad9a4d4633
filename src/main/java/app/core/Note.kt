package app.core

import kotlin.jvm.JvmInline

/**
 * A text value wrapped by its own type; DateUtils.kt's toNote() builds it from a String.
 */
@JvmInline
value class Note(val value: String)
