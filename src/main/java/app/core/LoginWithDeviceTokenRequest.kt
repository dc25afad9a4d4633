/*
 * Serializable payload holding one device token, written under a fixed serial name.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.yh7")
data class LoginWithDeviceTokenRequest(
    val deviceToken: String,
)
