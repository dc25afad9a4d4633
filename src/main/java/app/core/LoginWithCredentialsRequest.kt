/*
 * Serializable login payload whose class is encoded under the fixed serial name given below.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.xh7")
data class LoginWithCredentialsRequest(
    val email: String,
    val password: String,
    val deviceToken: String,
)
