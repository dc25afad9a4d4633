/*
 * Wraps an integer identifier as a serializable inline value.
 */
package app.core

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class HumanReadableId(val value: Int) {
    /**
     * A null Long becomes 0; other values are narrowed with toInt.
     */
    constructor(value: Long?) : this(value?.toInt() ?: 0)
}
