package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * Serializes as the bare string, not as a wrapping JSON object.
 */
@Serializable
@JvmInline
value class UserId(val value: String)

/** A user id as the logs show it. */
fun formatForLog(userId: UserId): String = userId.value
