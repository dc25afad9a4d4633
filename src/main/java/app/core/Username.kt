/*
 * Serializable inline wrapper that encodes as its underlying string.
 */
package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
internal value class Username(
    val value: String
)
