/*
 * Wraps a channel identifier string in a serializable inline value class.
 */
package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ChannelId(val value: String)
