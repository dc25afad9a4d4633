package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * Address of a chat attachment's media file. Serializes as the bare string.
 */
@Serializable
@JvmInline
value class MediaUrl(val value: String)
