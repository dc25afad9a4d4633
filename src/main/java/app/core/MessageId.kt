package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/** Identifier for a specific message. */
@Serializable
@SerialName("l.o.l.a.s98")
@JvmInline
value class MessageId(val value: String)
