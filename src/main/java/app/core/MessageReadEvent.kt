/*
 * Serializable event holding the id of a message that was read.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.da8")
data class MessageReadEvent(val messageId: String)
