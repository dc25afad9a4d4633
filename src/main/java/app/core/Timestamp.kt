/*
 * Inline serializable wrapper around a Long with a fixed serial name.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@SerialName("l.o.l.a.fid")
@JvmInline
value class Timestamp(
    val value: Long,
)
