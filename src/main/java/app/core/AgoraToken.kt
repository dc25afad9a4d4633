/*
 * Wraps a token string inline; normalize turns null or blank input into null rather than a token.
 */
package app.core

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class AgoraToken(val value: String) {
    companion object {
        fun normalize(raw: String?): AgoraToken? = raw
            ?.takeIf { it.isNotBlank() }
            ?.let { AgoraToken(it) }
    }
}
