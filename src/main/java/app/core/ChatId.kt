/*
 * Wraps a chat's string identifier in a serializable inline value class.
 */
package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class ChatId(val value: String)
