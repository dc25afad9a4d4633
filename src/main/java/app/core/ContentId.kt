/*
 * Serializable inline class that gives a plain String its own type.
 */
package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ContentId(val value: String)
