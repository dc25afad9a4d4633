package app.core

import kotlin.jvm.JvmInline

/**
 * A text value wrapped by its own type; DateUtils.kt's toSlug() builds it from a String.
 */
@JvmInline
value class Slug(val value: String)
