/*
 * A serializable login request that carries an exchange token and a device token.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.zh7")
data class LoginWithIdTokenRequest(
    val exchangeToken: String,
    val deviceToken: String,
)
