/*
 * Serializable record of a profile id with integer balance and operation amount.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.qwd")
data class UserBalanceUpdatedMessage(
    val profileId: String,
    val balance: Int,
    val operationAmount: Int
)
