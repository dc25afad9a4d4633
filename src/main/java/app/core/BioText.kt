/*
 * Wraps a nullable string as an inline, serializable value, with a shared instance that holds the
 * empty string.
 */
package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.j80")
@JvmInline
value class BioText(val value: String?) {

    companion object {
        val EMPTY = BioText("")
    }
}
