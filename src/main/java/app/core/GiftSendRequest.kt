/*
 * Serializable payload carrying a user id, gift id, os string and in-call flag.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * By default, kotlinx Json leaves os out of the output while it equals its empty default.
 */
@Serializable
@SerialName("l.o.l.a.uw5")
data class GiftSendRequest(
    val userId: String,
    val giftId: String,
    val os: String = "",
    val inCall: Boolean
)
