/*
 * Serializable holder for one redirect link string read from a response.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.gt5")
data class GetSsoLinkResponse(val redirectLink: String)
